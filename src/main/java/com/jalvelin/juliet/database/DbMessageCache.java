package com.jalvelin.juliet.database;

import android.util.LruCache;
import com.jalvelin.juliet.threads.Message;

/**
 * Messages already read from the threads database, by message id, so that fetching a thread again
 * doesn't parse the JSON columns of every row again. A message id stands for one message: rows
 * written again under the same id hold the same message.
 */
public class DbMessageCache {
    private static final int MAX_MESSAGES = 500;

    private final LruCache<String, Message> messages = new LruCache<String, Message>(MAX_MESSAGES);

    public Message get(String messageId) {
        return messages.get(messageId);
    }

    public void put(Message message) {
        messages.put(message.getId(), message);
    }

    public void clear() {
        messages.evictAll();
    }
}
