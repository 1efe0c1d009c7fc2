/*
 * Implements the ContentProvider calls over one SQLite database whose name and tables a subclass
 * supplies. Each call first resolves its URI through getTarget. Query, update and delete then
 * merge the target's row filter with the caller's selection and arguments; insert ignores the
 * filter. The helper is built in onCreate but opens the database only on the first getDatabase
 * call. A successful write notifies observers of the URI used.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Base of the SQLite-backed providers: a subclass names its database and tables and maps each
 * of its URIs to a table plus an optional row selection (a "collection/<key>" URI selects the
 * rows whose key column holds the last path segment). Inserts replace a row with the same unique
 * key.
 */
abstract class TableProvider extends ContentProvider {

    /**
     * A resolved URI: the table, plus a WHERE clause with its ? arguments. A null where means the
     * whole table, and a target built with no arguments holds an empty array, not null.
     */
    static final class Target {
        final String table;
        final String where;
        final String[] whereArgs;

        Target(String table, String where, String... whereArgs) {
            this.table = table;
            this.where = where;
            this.whereArgs = whereArgs;
        }
    }

    private SQLiteOpenHelper helper;

    protected abstract String getDatabaseName();

    /**
     * Table name to the column definitions of its CREATE TABLE statement, in pairs.
     */
    protected abstract String[] getTables();

    /**
     * The table and row selection of the URI; throws IllegalArgumentException for an unknown URI.
     */
    protected abstract Target getTarget(Uri uri);

    @Override
    public boolean onCreate() {
        final String[] tables = getTables();
        helper = new SQLiteOpenHelper(getContext(), getDatabaseName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Entries are read as pairs, the name at i and the definition at i+1, so an
                // odd-length array throws on its last name.
                for (int i = 0; i < tables.length; i += 2) {
                    db.execSQL("CREATE TABLE " + tables[i] + " (" + tables[i + 1] + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Raising the version drops every table and recreates it empty, so all stored rows
                // are lost.
                for (int i = 0; i < tables.length; i += 2) {
                    db.execSQL("DROP TABLE IF EXISTS " + tables[i]);
                }
                onCreate(db);
            }
        };
        return true;
    }

    protected SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    private static String and(String a, String b) {
        if (TextUtils.isEmpty(a)) return b;
        if (TextUtils.isEmpty(b)) return a;
        // The parentheses keep an OR in either part from binding past the AND. Example: "aid=?"
        // and "a=1 OR b=2" give "(aid=?) AND (a=1 OR b=2)".
        return "(" + a + ") AND (" + b + ")";
    }

    private static String[] concat(String[] a, String[] b) {
        if (a == null || a.length == 0) return b;
        if (b == null || b.length == 0) return a;
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Target target = getTarget(uri);
        // The target's arguments come first because and() puts the target's clause first, which
        // keeps each ? paired with its value. The cursor is registered on the URI so it hears the
        // notifyChange calls below.
        Cursor cursor = getDatabase().query(target.table, projection, and(target.where, selection),
                concat(target.whereArgs, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = getTarget(uri);
        long rowId = getDatabase().insertWithOnConflict(target.table, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict gives -1 on failure, which is reported as a null URI with no
        // notification.
        if (rowId < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = getTarget(uri);
        int count = getDatabase().update(target.table, values, and(target.where, selection),
                concat(target.whereArgs, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = getTarget(uri);
        int count = getDatabase().delete(target.table, and(target.where, selection),
                concat(target.whereArgs, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    protected void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        Target target = getTarget(uri);
        // A target with a row filter is one item, otherwise a directory. Example: photos/p1 gives
        // vnd.android.cursor.item/vnd.jalvelin.hdpinkcheetah.photos.
        return (target.where == null ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/")
                + "vnd.jalvelin.hdpinkcheetah." + target.table;
    }

    static Uri authorityUri(String authority) {
        return Uri.parse("content://" + authority);
    }
}
