package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The threads database: thread summaries (participant lists, snippet sender and media as JSON text
 * of the Db*Serialization classes), their participants in order, messages, the users that the
 * threads name, and properties.
 */
public class ThreadsDbSchemaPart extends DbSchemaPart {
    private static final int VERSION = 1;

    public ThreadsDbSchemaPart() {
        super("threads_db", VERSION, "threads", "thread_participants", "messages", "thread_users", "properties");
    }

    @Override
    protected void createTables(SQLiteDatabase db) {
        // needs_load: the summary changed since the thread's messages were last fetched from the
        // server; last_fetch_time: when they were.
        db.execSQL("CREATE TABLE threads (thread_id TEXT PRIMARY KEY, folder TEXT, name TEXT,"
                + " thread_name TEXT, is_group INTEGER, participant_infos TEXT, removed_participants TEXT,"
                + " created_time INTEGER, last_updated_time INTEGER, last_message_time INTEGER,"
                + " last_activity_time INTEGER, snippet TEXT, snippet_sender_name TEXT, snippet_sender TEXT,"
                + " image_uri TEXT, spam INTEGER, muted INTEGER, archived INTEGER, pinned INTEGER,"
                + " draft_text TEXT, includes_first_message INTEGER, needs_load INTEGER,"
                + " last_fetch_time INTEGER)");
        db.execSQL("CREATE INDEX threads_activity ON threads (last_activity_time)");
        // other: 0 for the thread's participants, 1 for its other participants.
        db.execSQL("CREATE TABLE thread_participants (thread_id TEXT, other INTEGER, position INTEGER,"
                + " participant TEXT, name TEXT, draft TEXT, notification_setting TEXT, timestamp INTEGER)");
        db.execSQL("CREATE INDEX thread_participants_thread ON thread_participants (thread_id)");
        db.execSQL("CREATE TABLE messages (msg_id TEXT PRIMARY KEY, thread_id TEXT, timestamp_ms INTEGER,"
                + " sender TEXT, text TEXT, attachments TEXT, shares TEXT, coordinates TEXT, source TEXT,"
                + " media_resource TEXT, offline_threading_id INTEGER, non_authoritative INTEGER)");
        db.execSQL("CREATE INDEX messages_thread ON messages (thread_id, timestamp_ms)");
        db.execSQL("CREATE TABLE thread_users (user_key TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE properties (key TEXT PRIMARY KEY, value TEXT)");
    }
}
