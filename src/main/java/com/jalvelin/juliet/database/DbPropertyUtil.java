/*
 * Stores each property as text under its key and gives typed access to longs on top of that,
 * converting through decimal strings. Each subclass binds it to one database's properties table.
 */
package com.jalvelin.juliet.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the properties(key, value) table of one database.
 */
abstract class DbPropertyUtil {
    private final SQLiteDatabase db;

    DbPropertyUtil(SQLiteDatabase db) {
        this.db = db;
    }

    private String getString(String key, String defaultValue) {
        Cursor cursor = db.query("properties", new String[] {"value"}, "key = ?", new String[] {key},
                null, null, null);
        try {
            // moveToNext is false when no row matches, which gives the default; key is the table's
            // primary key, so at most one row comes back.
            return cursor.moveToNext() ? cursor.getString(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    private void setString(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // Because key is the primary key, replace overwrites an earlier value for the same key
        // instead of adding a row, and a failure throws rather than returning -1.
        db.replaceOrThrow("properties", null, values);
    }

    /**
     * The default when the key is unset or its value is not a number.
     */
    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setLong(String key, long value) {
        setString(key, Long.toString(value));
    }
}
