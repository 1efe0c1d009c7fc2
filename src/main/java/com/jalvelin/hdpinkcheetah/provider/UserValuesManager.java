/*
 * Keeps named string values in the user_values table of user_values.db, one row per name. setValue
 * overwrites a value and getBooleanValue reads one, both through a shared helper that is built
 * lazily.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Named string values of the user (flags such as "places:has_created_place_before"), kept in
 * the user_values table.
 */
public class UserValuesManager {
    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    private static synchronized SQLiteDatabase getDatabase(Context context) {
        // The helper holds the application context, not the caller's, and is rebuilt only when
        // that context differs. The method is synchronized so concurrent callers share one helper.
        if (helper == null || helperContext != context.getApplicationContext()) {
            helperContext = context.getApplicationContext();
            helper = new SQLiteOpenHelper(helperContext, "user_values.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE user_values (name TEXT PRIMARY KEY, value TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    db.execSQL("DROP TABLE IF EXISTS user_values");
                    onCreate(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String getValue(Context context, String name) {
        Cursor cursor = getDatabase(context).query("user_values", new String[] {"value"}, "name=?",
                new String[] {name}, null, null, null);
        try {
            // No row for the name gives null, which getBooleanValue reads as false.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * True only when the stored value is "true" (any case); a missing value is false.
     */
    public static boolean getBooleanValue(Context context, String name) {
        return Boolean.parseBoolean(getValue(context, name));
    }

    public static void setValue(Context context, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        // REPLACE on the name primary key overwrites an existing value. A null value is stored as
        // NULL and reads back as null.
        getDatabase(context).insertWithOnConflict("user_values", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
