package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The properties of the threads database.
 */
public class DbThreadsPropertyUtil extends DbPropertyUtil {
    public DbThreadsPropertyUtil(SQLiteDatabase db) {
        super(db);
    }
}
