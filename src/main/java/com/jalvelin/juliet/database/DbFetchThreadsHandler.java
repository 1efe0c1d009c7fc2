/*
 * Turns the stored thread list and its list-wide properties into a FetchThreadsResult.
 * fetchThreads reads THREADS_LAST_FETCH_TIME first; -1 means no list was ever stored and gives
 * FetchThreadsResult.EMPTY. Otherwise it loads summaries through querySummaries, which runs one
 * queryParticipants query per thread, then collects the messenger users they name and loads them
 * through DbFetchThreadUsersHandler. Freshness comes from comparing dbClock.now() with the last
 * fetch time. The folder counts come from properties written by
 * DbInsertThreadsHandler.insertThreads. querySummaries is static so that DbFetchThreadHandler can
 * read a single summary with the same column mapping.
 */
package com.jalvelin.juliet.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.threads.FolderCounts;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadParticipantBuilder;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import java.util.List;
import java.util.Set;

/**
 * Reads the stored thread list. It is up to date for UP_TO_DATE_MILLIS after it came from the
 * server, stale after that.
 */
public class DbFetchThreadsHandler {
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    static final long UP_TO_DATE_MILLIS = 10 * 60 * 1000;

    /**
     * Indices 0 to 19 in querySummaries follow this order, and the names match summaryValues in
     * DbInsertThreadsHandler.
     */
    private static final String[] SUMMARY_COLUMNS = {"thread_id", "folder", "name", "thread_name", "is_group",
            "participant_infos", "removed_participants", "created_time", "last_updated_time", "last_message_time",
            "last_activity_time", "snippet", "snippet_sender_name", "snippet_sender", "image_uri", "spam", "muted",
            "archived", "pinned", "draft_text"};

    private final SQLiteDatabase db;
    private final DbFetchThreadUsersHandler fetchThreadUsersHandler;
    private final DbThreadsPropertyUtil propertyUtil;
    private final DbParticipantsSerialization participantsSerialization;
    private final DbClock dbClock;

    public DbFetchThreadsHandler(SQLiteDatabase db, DbFetchThreadUsersHandler fetchThreadUsersHandler,
            DbThreadsPropertyUtil propertyUtil, DbParticipantsSerialization participantsSerialization, DbClock dbClock) {
        this.db = db;
        this.fetchThreadUsersHandler = fetchThreadUsersHandler;
        this.propertyUtil = propertyUtil;
        this.participantsSerialization = participantsSerialization;
        this.dbClock = dbClock;
    }

    /**
     * The most recently active stored threads (at most params' limit, active after its since
     * timestamp when set) with the users they name. NO_DATA until a thread list has been stored.
     */
    public FetchThreadsResult fetchThreads(FetchThreadsParams params) {
        long lastFetchTime = propertyUtil.getLong(DbProperties.THREADS_LAST_FETCH_TIME, -1);
        if (lastFetchTime == -1) {
            return FetchThreadsResult.EMPTY;
        }
        // With since unset (-1) there is no WHERE clause; otherwise only threads active strictly
        // after it are read. Example: since 5000 gives "last_activity_time > ?" with args
        // ["5000"].
        String selection = params.getSinceTimestamp() != -1 ? "last_activity_time > ?" : null;
        String[] args = selection != null ? new String[] {Long.toString(params.getSinceTimestamp())} : null;
        // one more than asked tells whether the list goes on
        List<ThreadSummary> summaries =
                querySummaries(db, participantsSerialization, selection, args, params.getLimit() + 1);
        // Example: limit 10 reads up to 11 rows. If 11 come back, more threads exist and the list
        // is cut to 10.
        boolean more = summaries.size() > params.getLimit();
        if (more) {
            summaries = summaries.subList(0, params.getLimit());
        }
        // A linked set, so a user named in several threads is fetched once and keys keep their
        // first-seen order.
        Set<String> userKeys = Sets.newLinkedHashSet();
        for (ThreadSummary summary : summaries) {
            dbClock.observeTime(summary.getLastActivityTime());
            for (ThreadParticipant participant : summary.getAllParticipants()) {
                if (participant.isMessengerUser()) {
                    userKeys.add(participant.getParticipantKey());
                }
            }
        }
        // The list counts as reaching the last thread only when nothing was cut off here and the
        // last stored server list said so. The property holds 1 or 0 and defaults to 0.
        boolean includesLastThread =
                !more && propertyUtil.getLong(DbProperties.THREADS_INCLUDE_LAST_THREAD, 0) == 1;
        // Strictly under ten minutes counts as up to date. Example: fetched at 1,000,000 and now
        // 1,500,000 gives 500,000 < 600,000, so up to date; at now 1,600,000 the difference equals
        // the limit and the list is stale.
        DataFreshnessResult freshness = dbClock.now() - lastFetchTime < UP_TO_DATE_MILLIS
                ? DataFreshnessResult.FROM_CACHE_UP_TO_DATE : DataFreshnessResult.FROM_CACHE_STALE;
        // The counts are stored as longs and narrowed to int here; a missing property reads as 0.
        FolderCounts folderCounts = new FolderCounts(
                (int) propertyUtil.getLong(DbProperties.THREADS_UNREAD_COUNT, 0),
                (int) propertyUtil.getLong(DbProperties.THREADS_UNSEEN_COUNT, 0),
                propertyUtil.getLong(DbProperties.THREADS_LAST_SEEN_TIME, 0));
        // THREADS_SYNC_TIME defaults to -1 when it was never stored.
        return FetchThreadsResult.create(freshness,
                new ThreadsCollection(ImmutableList.copyOf(summaries), includesLastThread),
                fetchThreadUsersHandler.fetchUsers(userKeys), folderCounts, null, lastFetchTime,
                propertyUtil.getLong(DbProperties.THREADS_SYNC_TIME, -1));
    }

    /**
     * Stored summaries matching the selection, most recently active first, with their
     * participants.
     */
    static List<ThreadSummary> querySummaries(SQLiteDatabase db, DbParticipantsSerialization participantsSerialization,
            String selection, String[] selectionArgs, int limit) {
        // Rows are ordered by last_activity_time descending and capped by limit, which goes into
        // the LIMIT clause as text.
        List<ThreadSummary> summaries = Lists.newArrayList();
        Cursor cursor = db.query("threads", SUMMARY_COLUMNS, selection, selectionArgs, null, null,
                "last_activity_time DESC", Integer.toString(limit));
        try {
            while (cursor.moveToNext()) {
                String threadId = cursor.getString(0);
                List<ThreadParticipant> participants = Lists.newArrayList();
                List<ThreadParticipant> otherParticipants = Lists.newArrayList();
                // Fills both lists in place with this thread's participant rows before the summary
                // is built.
                queryParticipants(db, participantsSerialization, threadId, participants, otherParticipants);
                // image_uri may be null. Null gives a summary without an image; otherwise the
                // string is parsed as a Uri.
                String imageUri = cursor.getString(14);
                summaries.add(ThreadSummary.newBuilder()
                        .setThreadKey(threadId)
                        .setFolderName(cursor.getString(1))
                        .setName(cursor.getString(2))
                        .setThreadName(cursor.getString(3))
                        .setGroupThread(cursor.getInt(4) != 0)
                        .setParticipantInfos(participantsSerialization.fromJson(cursor.getString(5)))
                        .setRemovedParticipants(participantsSerialization.fromJson(cursor.getString(6)))
                        .setCreatedTime(cursor.getLong(7))
                        .setLastUpdatedTime(cursor.getLong(8))
                        .setLastMessageTime(cursor.getLong(9))
                        .setLastActivityTime(cursor.getLong(10))
                        .setSnippet(cursor.getString(11))
                        .setSnippetSenderName(cursor.getString(12))
                        .setSnippetSenderInfo(participantsSerialization.participantFromJson(cursor.getString(13)))
                        .setImageUri(imageUri != null ? Uri.parse(imageUri) : null)
                        .setSpam(cursor.getInt(15) != 0)
                        .setMuted(cursor.getInt(16) != 0)
                        .setArchived(cursor.getInt(17) != 0)
                        .setPinned(cursor.getInt(18) != 0)
                        .setDraftText(cursor.getString(19))
                        .setParticipants(participants)
                        .setOtherParticipants(otherParticipants)
                        .build());
            }
        } finally {
            cursor.close();
        }
        return summaries;
    }

    private static void queryParticipants(SQLiteDatabase db, DbParticipantsSerialization participantsSerialization,
            String threadId, List<ThreadParticipant> participants, List<ThreadParticipant> otherParticipants) {
        // Sorting by other and then position returns the main participants (other = 0) before the
        // other ones (other = 1). Each group comes back in the list order that
        // DbInsertThreadsHandler.writeParticipants stored as position.
        Cursor cursor = db.query("thread_participants",
                new String[] {"other", "participant", "name", "draft", "notification_setting", "timestamp"},
                "thread_id = ?", new String[] {threadId}, null, null, "other, position");
        try {
            while (cursor.moveToNext()) {
                ParticipantInfo info = participantsSerialization.participantFromJson(cursor.getString(1));
                // A null notification_setting stays null instead of being deserialized. The other
                // column then decides which of the two lists receives the participant.
                String notificationSetting = cursor.getString(4);
                ThreadParticipant participant = new ThreadParticipantBuilder()
                        .setParticipantInfo(info)
                        .setName(cursor.getString(2))
                        .setDraft(cursor.getString(3))
                        .setNotificationSetting(notificationSetting != null
                                ? NotificationSetting.deserialize(notificationSetting) : null)
                        .setTimestamp(cursor.getLong(5))
                        .build();
                (cursor.getInt(0) == 0 ? participants : otherParticipants).add(participant);
            }
        } finally {
            cursor.close();
        }
    }
}
