/*
 * Loads User objects from thread_users for a collection of key strings with one IN query and
 * deserializes the data column of each row.
 */
package com.jalvelin.juliet.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.Collections;

/**
 * Reads the users stored with threads by their user keys (UserKey.toString()).
 */
public class DbFetchThreadUsersHandler {
    private final SQLiteDatabase db;
    private final UserSerialization userSerialization;

    public DbFetchThreadUsersHandler(SQLiteDatabase db, UserSerialization userSerialization) {
        this.db = db;
        this.userSerialization = userSerialization;
    }

    /**
     * Keys with no stored user are skipped.
     */
    public ImmutableList<User> fetchUsers(Collection<String> userKeys) {
        ImmutableList.Builder<User> users = ImmutableList.builder();
        // An empty collection returns an empty list without touching the database.
        if (userKeys.isEmpty()) {
            return users.build();
        }
        // There is one placeholder per key: three keys give "?,?,?", bound to the keys in
        // iteration order.
        String placeholders = Joiner.on(',').join(Collections.nCopies(userKeys.size(), "?"));
        Cursor cursor = db.rawQuery("SELECT data FROM thread_users WHERE user_key IN (" + placeholders + ")",
                userKeys.toArray(new String[userKeys.size()]));
        try {
            // Rows come back in database order, not key order, and a key with no row adds nothing.
            while (cursor.moveToNext()) {
                users.add(userSerialization.deserialize(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return users.build();
    }
}
