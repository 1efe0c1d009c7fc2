/*
 * Writes server results into the threads database. insertThreads upserts every summary of a thread
 * list, sets each thread's needs_load flag from its stored row, deletes threads missing from the
 * list and records list-wide properties. insertThread reads all stored messages through
 * DbFetchThreadHandler.fetchMessages and merges them with the server's through
 * MessagesCollectionMerger. It then deletes the stored messages the merge drops and rewrites the
 * summary with needs_load cleared. Each method runs in its own transaction. Both share
 * summaryValues and writeParticipants, so they write the columns that DbFetchThreadsHandler and
 * DbFetchThreadHandler read back.
 */
package com.jalvelin.juliet.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.Sets;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

/**
 * Stores what the server sent: a thread list replaces the stored list, a thread is merged with
 * the stored copy.
 */
public class DbInsertThreadsHandler {
    private final SQLiteDatabase db;
    private final DbThreadsPropertyUtil propertyUtil;
    private final DbFetchThreadHandler fetchThreadHandler;
    private final DbParticipantsSerialization participantsSerialization;
    private final DbAttachmentSerialization attachmentSerialization;
    private final DbSharesSerialization sharesSerialization;
    private final DbCoordinatesSerialization coordinatesSerialization;
    private final DbMediaResourceSerialization mediaResourceSerialization;
    private final MessagesCollectionMerger messagesCollectionMerger;
    private final Provider<User> meUserProvider;

    public DbInsertThreadsHandler(SQLiteDatabase db, DbThreadsPropertyUtil propertyUtil,
            DbFetchThreadHandler fetchThreadHandler, DbParticipantsSerialization participantsSerialization,
            DbAttachmentSerialization attachmentSerialization, DbSharesSerialization sharesSerialization,
            DbCoordinatesSerialization coordinatesSerialization, DbMediaResourceSerialization mediaResourceSerialization,
            MessagesCollectionMerger messagesCollectionMerger, Provider<User> meUserProvider) {
        this.db = db;
        this.propertyUtil = propertyUtil;
        this.fetchThreadHandler = fetchThreadHandler;
        this.participantsSerialization = participantsSerialization;
        this.attachmentSerialization = attachmentSerialization;
        this.sharesSerialization = sharesSerialization;
        this.coordinatesSerialization = coordinatesSerialization;
        this.mediaResourceSerialization = mediaResourceSerialization;
        this.messagesCollectionMerger = messagesCollectionMerger;
        this.meUserProvider = meUserProvider;
    }

    /**
     * The thread list from the server replaces the stored one: threads no longer in it go with
     * their messages. A thread whose last message is newer than the stored summary's, or that is
     * new, needs its messages loaded.
     */
    public void insertThreads(FetchThreadsResult result) {
        db.beginTransaction();
        try {
            // Collects the ids in this list so the later scan knows which stored threads to
            // delete.
            Set<String> threadIds = Sets.newHashSet();
            for (ThreadSummary summary : result.getThreads().getThreads()) {
                threadIds.add(summary.getThreadKey());
                // -1 doubles as "no stored row" and picks insert over update below.
                long storedLastMessageTime = -1;
                Cursor cursor = db.query("threads", new String[] {"last_message_time", "needs_load"}, "thread_id = ?",
                        new String[] {summary.getThreadKey()}, null, null, null);
                // A new thread starts out needing a load.
                boolean needsLoad = true;
                try {
                    if (cursor.moveToNext()) {
                        storedLastMessageTime = cursor.getLong(0);
                        // A pending load is kept, and a newer server last-message time starts one.
                        // Example: stored 1000 and server 1200 give true; stored 1200, server 1200
                        // and needs_load 0 give false.
                        needsLoad = cursor.getInt(1) != 0 || summary.getLastMessageTime() > storedLastMessageTime;
                    }
                } finally {
                    cursor.close();
                }
                ContentValues values = summaryValues(summary);
                values.put("needs_load", needsLoad ? 1 : 0);
                // Only a new row gets includes_first_message 0 and last_fetch_time -1. The update
                // path leaves both columns as they were, because values does not contain them.
                if (storedLastMessageTime == -1) {
                    values.put("includes_first_message", 0);
                    values.put("last_fetch_time", -1);
                    db.insertOrThrow("threads", null, values);
                } else {
                    db.update("threads", values, "thread_id = ?", new String[] {summary.getThreadKey()});
                }
                // Participant rows are rewritten on both the insert and the update path.
                writeParticipants(summary);
            }
            // Runs after all the upserts, so every stored thread not in threadIds is deleted along
            // with its participants and messages.
            Cursor cursor = db.query("threads", new String[] {"thread_id"}, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    if (!threadIds.contains(cursor.getString(0))) {
                        deleteThread(cursor.getString(0));
                    }
                }
            } finally {
                cursor.close();
            }
            // The list-wide properties are written in the same transaction, so they commit or roll
            // back together with the list.
            propertyUtil.setLong(DbProperties.THREADS_LAST_FETCH_TIME, result.getTimestamp());
            propertyUtil.setLong(DbProperties.THREADS_INCLUDE_LAST_THREAD, result.getThreads().includesLastThread() ? 1 : 0);
            propertyUtil.setLong(DbProperties.THREADS_SYNC_TIME, result.getSyncTime());
            // Without folder counts, the stored unread, unseen and last-seen values are kept.
            if (result.getFolderCounts() != null) {
                propertyUtil.setLong(DbProperties.THREADS_UNREAD_COUNT, result.getFolderCounts().getUnreadCount());
                propertyUtil.setLong(DbProperties.THREADS_UNSEEN_COUNT, result.getFolderCounts().getUnseenCount());
                propertyUtil.setLong(DbProperties.THREADS_LAST_SEEN_TIME, result.getFolderCounts().getLastSeenTime());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores a thread fetched from the server: its summary, and its messages merged with the
     * stored ones (a stored pending message gives way to the server's copy). Its messages are then
     * up to date as of the result's time.
     */
    public void insertThread(FetchThreadResult result) {
        ThreadSummary summary = result.getSummary();
        String threadId = summary.getThreadKey();
        db.beginTransaction();
        try {
            // -1 for limit, since and before reads every stored message of the thread, inside this
            // transaction.
            MessagesCollection stored = fetchThreadHandler.fetchMessages(threadId, -1, -1, -1);
            MessagesCollection merged = messagesCollectionMerger.merge(result.getMessages(), stored);
            // These are the ids the merge kept; any stored message outside this set is deleted
            // from messages.
            Set<String> mergedIds = Sets.newHashSet();
            for (Message message : merged.getMessages()) {
                mergedIds.add(message.getId());
            }
            for (Message message : stored.getMessages()) {
                if (!mergedIds.contains(message.getId())) {
                    db.delete("messages", "msg_id = ?", new String[] {message.getId()});
                }
            }
            // Only the server's messages are written, because the stored messages that were kept
            // already have their rows.
            if (result.getMessages() != null) {
                insertMessages(result.getMessages().getMessages());
            }
            ContentValues values = summaryValues(summary);
            // The merged collection decides whether the stored thread reaches its first message.
            values.put("includes_first_message", merged.includesFirstMessage() ? 1 : 0);
            values.put("needs_load", 0);
            values.put("last_fetch_time", result.getTimestamp());
            // replaceOrThrow works whether or not the thread row exists. needs_load 0 and the
            // result's time mark the messages as fetched.
            db.replaceOrThrow("threads", null, values);
            writeParticipants(summary);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The columns mirror MESSAGE_COLUMNS in DbFetchThreadHandler. JSON-valued fields go through
     * their serializations, and non_authoritative is stored as 1 or 0.
     */
    private void insertMessages(List<Message> messages) {
        for (Message message : messages) {
            ContentValues values = new ContentValues();
            values.put("msg_id", message.getId());
            values.put("thread_id", message.getThreadId());
            values.put("timestamp_ms", message.getTimestampMs());
            values.put("sender", participantsSerialization.toJson(message.getSenderInfo()));
            values.put("text", message.getText());
            values.put("attachments", attachmentSerialization.toJson(message.getAttachments()));
            values.put("shares", sharesSerialization.toJson(message.getShares()));
            values.put("coordinates", coordinatesSerialization.toJson(message.getCoordinates()));
            values.put("source", message.getSource());
            values.put("media_resource", mediaResourceSerialization.toJson(message.getMediaResource()));
            values.put("offline_threading_id", message.getOfflineThreadingId());
            values.put("non_authoritative", message.isNonAuthoritative() ? 1 : 0);
            db.replaceOrThrow("messages", null, values);
        }
    }

    /**
     * Shared by both insert paths. Booleans become 1 or 0, and a summary without an image stores a
     * null image_uri, which querySummaries reads back as no Uri.
     */
    private ContentValues summaryValues(ThreadSummary summary) {
        ContentValues values = new ContentValues();
        values.put("thread_id", summary.getThreadKey());
        values.put("folder", summary.getFolderName());
        values.put("name", summary.getName());
        values.put("thread_name", summary.getThreadName());
        values.put("is_group", summary.isGroup() ? 1 : 0);
        values.put("participant_infos", participantsSerialization.toJson(summary.getParticipantInfos()));
        values.put("removed_participants", participantsSerialization.toJson(summary.getRemovedParticipants()));
        values.put("created_time", summary.getCreatedTime());
        values.put("last_updated_time", summary.getLastUpdatedTime());
        values.put("last_message_time", summary.getLastMessageTime());
        values.put("last_activity_time", summary.getLastActivityTime());
        values.put("snippet", summary.getSnippet());
        values.put("snippet_sender_name", summary.getSnippetSenderName());
        values.put("snippet_sender", participantsSerialization.toJson(summary.getSnippetSenderInfo()));
        values.put("image_uri", summary.hasImageUri() ? summary.getImageUri().toString() : null);
        values.put("spam", summary.isSpam() ? 1 : 0);
        values.put("muted", summary.isMuted() ? 1 : 0);
        values.put("archived", summary.isArchived() ? 1 : 0);
        values.put("pinned", summary.isPinned() ? 1 : 0);
        values.put("draft_text", summary.getDraftText());
        return values;
    }

    private void writeParticipants(ThreadSummary summary) {
        // The old rows are deleted first, so a shorter list leaves none behind.
        db.delete("thread_participants", "thread_id = ?", new String[] {summary.getThreadKey()});
        writeParticipants(summary.getThreadKey(), summary.getParticipants(), 0);
        writeParticipants(summary.getThreadKey(), summary.getOtherParticipants(), 1);
    }

    /**
     * position records list order and other marks the list (0 for main, 1 for other).
     * DbFetchThreadsHandler sorts by both to rebuild the two lists.
     */
    private void writeParticipants(String threadId, List<ThreadParticipant> participants, int other) {
        for (int position = 0; position < participants.size(); position++) {
            ThreadParticipant participant = participants.get(position);
            ContentValues values = new ContentValues();
            values.put("thread_id", threadId);
            values.put("other", other);
            values.put("position", position);
            values.put("participant", participantsSerialization.toJson(participant.getParticipantInfo()));
            values.put("name", participant.getName());
            values.put("draft", participant.getDraft());
            values.put("notification_setting", participant.getNotificationSetting() != null
                    ? participant.getNotificationSetting().serialize() : null);
            values.put("timestamp", participant.getTimestamp());
            db.insertOrThrow("thread_participants", null, values);
        }
    }

    /**
     * Removes the thread row along with its participant and message rows. It is called only from
     * insertThreads, inside that method's transaction.
     */
    private void deleteThread(String threadId) {
        String[] args = {threadId};
        db.delete("threads", "thread_id = ?", args);
        db.delete("thread_participants", "thread_id = ?", args);
        db.delete("messages", "thread_id = ?", args);
    }
}
