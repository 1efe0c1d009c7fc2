/*
 * Builds a FetchThreadResult for one thread from the threads database. fetchThread reads the
 * summary through DbFetchThreadsHandler.querySummaries, then the thread row's needs_load and
 * last_fetch_time, then the newest messages through fetchMessages, then the stored users of the
 * participants through DbFetchThreadUsersHandler. fetchMessages is also used by
 * DbInsertThreadsHandler to read every stored message before a merge. It turns rows into Message
 * objects through the shared DbMessageCache and decodes a row only on a cache miss. Every summary
 * and message time that is read is passed to dbClock.observeTime.
 */
package com.jalvelin.juliet.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import java.util.List;

/**
 * Reads one stored thread: its summary, newest messages and the users it names.
 */
public class DbFetchThreadHandler {
    /**
     * The order is fixed: readMessage reads these columns by index 0 to 11, and
     * DbInsertThreadsHandler.insertMessages writes columns with the same names.
     */
    private static final String[] MESSAGE_COLUMNS = {"msg_id", "thread_id", "timestamp_ms", "sender", "text",
            "attachments", "shares", "coordinates", "source", "media_resource", "offline_threading_id",
            "non_authoritative"};

    private final SQLiteDatabase db;
    private final DbThreadsPropertyUtil propertyUtil;
    private final DbFetchThreadUsersHandler fetchThreadUsersHandler;
    private final DbParticipantsSerialization participantsSerialization;
    private final DbAttachmentSerialization attachmentSerialization;
    private final DbSharesSerialization sharesSerialization;
    private final DbCoordinatesSerialization coordinatesSerialization;
    private final DbMediaResourceSerialization mediaResourceSerialization;
    /**
     * Looked up by msg_id before a row is decoded; a row it misses is decoded by readMessage and
     * then put into it.
     */
    private final DbMessageCache messageCache;
    private final DbClock dbClock;

    public DbFetchThreadHandler(SQLiteDatabase db, DbThreadsPropertyUtil propertyUtil,
            DbFetchThreadUsersHandler fetchThreadUsersHandler, DbParticipantsSerialization participantsSerialization,
            DbAttachmentSerialization attachmentSerialization, DbSharesSerialization sharesSerialization,
            DbCoordinatesSerialization coordinatesSerialization, DbMediaResourceSerialization mediaResourceSerialization,
            DbMessageCache messageCache, DbClock dbClock) {
        this.db = db;
        this.propertyUtil = propertyUtil;
        this.fetchThreadUsersHandler = fetchThreadUsersHandler;
        this.participantsSerialization = participantsSerialization;
        this.attachmentSerialization = attachmentSerialization;
        this.sharesSerialization = sharesSerialization;
        this.coordinatesSerialization = coordinatesSerialization;
        this.mediaResourceSerialization = mediaResourceSerialization;
        this.messageCache = messageCache;
        this.dbClock = dbClock;
    }

    /**
     * NO_DATA when the thread isn't stored. FROM_CACHE_UP_TO_DATE when its messages were fetched
     * from the server since its summary last changed, else FROM_CACHE_STALE; the result's time is
     * that of the last server fetch.
     */
    public FetchThreadResult fetchThread(FetchThreadParams params) {
        // Limit 1 with an equality on thread_id gives at most one summary, and an empty list means
        // the thread has no stored row.
        List<ThreadSummary> summaries = DbFetchThreadsHandler.querySummaries(db, participantsSerialization,
                "thread_id = ?", new String[] {params.getThreadId()}, 1);
        if (summaries.isEmpty()) {
            return FetchThreadResult.EMPTY;
        }
        ThreadSummary summary = summaries.get(0);
        // A second query reads the two columns querySummaries does not. The row is the one just
        // found, so the result of moveToNext is not checked.
        Cursor cursor = db.query("threads", new String[] {"needs_load", "last_fetch_time"}, "thread_id = ?",
                new String[] {params.getThreadId()}, null, null, null);
        boolean needsLoad;
        long lastFetchTime;
        try {
            cursor.moveToNext();
            needsLoad = cursor.getInt(0) != 0;
            lastFetchTime = cursor.getLong(1);
        } finally {
            cursor.close();
        }
        // The limit and bounds from the params pass through unchanged; fetchMessages treats -1 as
        // no bound and a negative limit as no limit.
        MessagesCollection messages = fetchMessages(params.getThreadId(), params.getLimit(),
                params.getSinceTimestamp(), params.getBeforeTimestamp());
        // Only keys of messenger-user participants are collected. A key may appear twice, and the
        // IN query still returns each stored user once.
        List<String> userKeys = Lists.newArrayList();
        for (ThreadParticipant participant : summary.getAllParticipants()) {
            if (participant.isMessengerUser()) {
                userKeys.add(participant.getParticipantKey());
            }
        }
        dbClock.observeTime(summary.getLastActivityTime());
        // needs_load is set by DbInsertThreadsHandler.insertThreads when the server's last message
        // time moves ahead, which makes the result stale; insertThread clears it again.
        return new FetchThreadResult(
                needsLoad ? DataFreshnessResult.FROM_CACHE_STALE : DataFreshnessResult.FROM_CACHE_UP_TO_DATE,
                summary, messages, fetchThreadUsersHandler.fetchUsers(userKeys), null, lastFetchTime);
    }

    /**
     * The newest stored messages of the thread, at most limit (a negative limit: all), newer than
     * since and older than before where those are not -1. As from the server, the collection
     * includes the first message only without a since bound, when all older stored messages are in
     * it and the stored thread reaches its first message.
     */
    MessagesCollection fetchMessages(String threadId, int limit, long since, long before) {
        // Both bounds are exclusive. Example: since 100 and before 200 give "thread_id = ? AND
        // timestamp_ms > ? AND timestamp_ms < ?" with args [threadId, "100", "200"], and -1 leaves
        // a bound out.
        StringBuilder selection = new StringBuilder("thread_id = ?");
        List<String> args = Lists.newArrayList(threadId);
        if (since != -1) {
            selection.append(" AND timestamp_ms > ?");
            args.add(Long.toString(since));
        }
        if (before != -1) {
            selection.append(" AND timestamp_ms < ?");
            args.add(Long.toString(before));
        }
        ImmutableList.Builder<Message> messages = ImmutableList.builder();
        int count = 0;
        boolean more = false;
        // One row beyond the limit is requested so the loop can tell whether older messages exist;
        // for example, limit 20 requests 21 rows. A negative limit sends no LIMIT clause.
        Cursor cursor = db.query("messages", MESSAGE_COLUMNS, selection.toString(), args.toArray(new String[args.size()]),
                null, null, "timestamp_ms DESC", limit < 0 ? null : Integer.toString(limit + 1));
        try {
            while (cursor.moveToNext()) {
                // The extra row sets more and stops the loop before it is added. Example: limit 20
                // with 21 rows returns 20 messages and more true; limit 0 with any row returns
                // none and more true.
                if (limit >= 0 && count == limit) {
                    more = true;
                    break;
                }
                Message message = messageCache.get(cursor.getString(0));
                if (message == null) {
                    message = readMessage(cursor);
                    messageCache.put(message);
                }
                dbClock.observeTime(message.getTimestampMs());
                messages.add(message);
                count++;
            }
        } finally {
            cursor.close();
        }
        // The first message is claimed only when three things hold: nothing older was cut off, no
        // since bound dropped earlier messages, and the thread row says its stored messages reach
        // the first one.
        return new MessagesCollection(threadId, messages.build(), !more && since == -1 && includesFirstMessage(threadId));
    }

    /**
     * Returns false when the thread has no row, because moveToNext then fails.
     */
    private boolean includesFirstMessage(String threadId) {
        Cursor cursor = db.query("threads", new String[] {"includes_first_message"}, "thread_id = ?",
                new String[] {threadId}, null, null, null);
        try {
            return cursor.moveToNext() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Indices follow MESSAGE_COLUMNS. The JSON columns are decoded by the matching serialization,
     * and non_authoritative is stored as 0 or 1.
     */
    private Message readMessage(Cursor cursor) {
        return Message.newBuilder()
                .setId(cursor.getString(0))
                .setThreadId(cursor.getString(1))
                .setTimestampMs(cursor.getLong(2))
                .setSenderInfo(participantsSerialization.participantFromJson(cursor.getString(3)))
                .setText(cursor.getString(4))
                .setAttachments(attachmentSerialization.fromJson(cursor.getString(5)))
                .setShares(sharesSerialization.fromJson(cursor.getString(6)))
                .setCoordinates(coordinatesSerialization.fromJson(cursor.getString(7)))
                .setSource(cursor.getString(8))
                .setMediaResource(mediaResourceSerialization.fromJson(cursor.getString(9)))
                .setOfflineThreadingId(cursor.getLong(10))
                .setNonAuthoritative(cursor.getInt(11) != 0)
                .build();
    }
}
