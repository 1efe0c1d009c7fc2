package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The users database. friends and friends_name_lookup are what users.FacebookUserIterator reads
 * (data is the UserSerialization JSON, one lower-case row per name word); address_book_users holds
 * address-book contacts the same way, keyed by UserKey.toString(); clusters is what
 * users.UserClusterFetcher reads.
 */
public class UsersDbSchemaPart extends DbSchemaPart {
    private static final int VERSION = 1;

    public UsersDbSchemaPart() {
        super("users_db", VERSION, "friends", "friends_name_lookup", "address_book_users", "clusters", "properties");
    }

    @Override
    protected void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE friends (fbid TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE friends_name_lookup (fbid TEXT, normalized_name TEXT)");
        db.execSQL("CREATE INDEX friends_name_lookup_name ON friends_name_lookup (normalized_name)");
        db.execSQL("CREATE INDEX friends_name_lookup_fbid ON friends_name_lookup (fbid)");
        db.execSQL("CREATE TABLE address_book_users (user_key TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE clusters (cluster_id INTEGER, user_key TEXT)");
        db.execSQL("CREATE INDEX clusters_user_key ON clusters (user_key)");
        db.execSQL("CREATE TABLE properties (key TEXT PRIMARY KEY, value TEXT)");
    }
}
