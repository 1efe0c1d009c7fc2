package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The properties of the users database.
 */
public class DbUsersPropertyUtil extends DbPropertyUtil {
    public DbUsersPropertyUtil(SQLiteDatabase db) {
        super(db);
    }
}
