package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.threads.FolderCounts;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * The thread queries that the fetch methods share: "messaging.getThreads" (a page of a folder's
 * threads, most recently active first) and "messaging.getThread" (a thread with a page of its
 * messages, newest first), each with the users they name; and the parts of their replies.
 * Other participants' read times are asked for only while delivered/read receipts are enabled.
 */
public class FetchThreadsFqlHelper {
    static final String GET_THREADS = "messaging.getThreads";
    static final String GET_THREAD = "messaging.getThread";

    private final ThreadSummaryDeserializer threadSummaryDeserializer;
    private final UserFqlHelper userFqlHelper;
    private final UserSerialization userSerialization;
    private final MessageDeserializer messageDeserializer;
    private final Provider<Boolean> isDeliveredReadReceiptEnabled;

    public FetchThreadsFqlHelper(ThreadSummaryDeserializer threadSummaryDeserializer, UserFqlHelper userFqlHelper,
            UserSerialization userSerialization, MessageDeserializer messageDeserializer, Provider<Boolean> isDeliveredReadReceiptEnabled) {
        this.threadSummaryDeserializer = threadSummaryDeserializer;
        this.userFqlHelper = userFqlHelper;
        this.userSerialization = userSerialization;
        this.messageDeserializer = messageDeserializer;
        this.isDeliveredReadReceiptEnabled = isDeliveredReadReceiptEnabled;
    }

    /**
     * Threads active after since and before before (-1: no bound), at most limit of them.
     */
    public List<NameValuePair> getThreadsQuery(long since, long before, int limit) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        addRange(params, since, before, limit);
        return params;
    }

    /**
     * A thread with its messages sent after since and before before (-1: no bound), at most limit
     * of them.
     */
    public List<NameValuePair> getThreadQuery(String threadId, long since, long before, int limit) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("thread_id", threadId));
        addRange(params, since, before, limit);
        return params;
    }

    private void addRange(List<NameValuePair> params, long since, long before, int limit) {
        if (since >= 0) {
            params.add(new BasicNameValuePair("since", Long.toString(since)));
        }
        if (before >= 0) {
            params.add(new BasicNameValuePair("before", Long.toString(before)));
        }
        params.add(new BasicNameValuePair("limit", Integer.toString(limit)));
        params.add(new BasicNameValuePair("read_receipts", Boolean.toString(Boolean.TRUE.equals(isDeliveredReadReceiptEnabled.get()))));
    }

    /**
     * The threads of a getThreads reply; it includes the folder's last thread unless the reply
     * says there are more.
     */
    public ThreadsCollection getThreads(JsonNode reply) {
        ImmutableList.Builder<ThreadSummary> threads = ImmutableList.builder();
        for (JsonNode node : reply.path("threads")) {
            threads.add(threadSummaryDeserializer.deserialize(node));
        }
        return new ThreadsCollection(threads.build(), !JSONUtil.asBoolean(reply.get("has_more")));
    }

    public ThreadSummary getThread(JsonNode reply) {
        return threadSummaryDeserializer.deserialize(reply.get("thread"));
    }

    public MessagesCollection getMessages(String threadId, JsonNode reply) {
        return new MessagesCollection(threadId, messageDeserializer.deserializeList(reply.get("messages")),
                JSONUtil.asBoolean(reply.get("includes_first_message")));
    }

    public ImmutableList<User> getUsers(JsonNode reply) {
        return userFqlHelper.deserializeUsers(reply.get("users"), userSerialization);
    }

    public FolderCounts getFolderCounts(JsonNode reply) {
        JsonNode counts = reply.path("folder_counts");
        return new FolderCounts(JSONUtil.asInt(counts.get("unread_count")), JSONUtil.asInt(counts.get("unseen_count")),
                JSONUtil.asLong(counts.get("last_seen_time")));
    }

    public MessageDeserializer getMessageDeserializer() {
        return messageDeserializer;
    }
}
