package com.jalvelin.juliet.threadview;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.users.User;

/**
 * Whether the user's newest message of a thread was seen or delivered, from the receipt times
 * that DataCache keeps.
 */
public class MessageDeliveredReadStateDisplayUtil {
  private final DataCache dataCache;

  public MessageDeliveredReadStateDisplayUtil(DataCache dataCache) {
    this.dataCache = dataCache;
  }

  /**
   * The string resource to show under the message: read, delivered, or 0 for none (a message of
   * someone else, one not yet on the server, or no receipt up to its time).
   */
  public int getReceiptTextResId(Message message) {
    User me = dataCache.getMeUser();
    if (message == null || message.isNonAuthoritative() || me == null || message.getSenderInfo() == null
        || !me.getKey().toString().equals(message.getSenderInfo().getUserKey())) {
      return 0;
    }
    String threadId = message.getThreadId();
    if (dataCache.getReadReceiptTime(threadId) >= message.getTimestampMs()) {
      return R.string.message_read_receipt;
    }
    if (dataCache.getDeliveredReceiptTime(threadId) >= message.getTimestampMs()) {
      return R.string.message_delivered_receipt;
    }
    return 0;
  }
}
