/*
 * Writes the users that arrive with thread data into thread_users, keyed by the user key string
 * that DbFetchThreadUsersHandler looks up.
 */
package com.jalvelin.juliet.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;
import java.util.List;

/**
 * Stores the users that come with threads (participants, senders) in the threads database,
 * replacing an earlier copy of the same user.
 */
public class DbInsertThreadUsersHandler {
    private final SQLiteDatabase db;
    private final UserSerialization userSerialization;

    public DbInsertThreadUsersHandler(SQLiteDatabase db, UserSerialization userSerialization) {
        this.db = db;
        this.userSerialization = userSerialization;
    }

    public void insertUsers(List<User> users) {
        // All users go into one transaction: if one replaceOrThrow throws, the whole batch rolls
        // back and none are written.
        db.beginTransaction();
        try {
            for (User user : users) {
                ContentValues values = new ContentValues();
                values.put("user_key", user.getKey().toString());
                values.put("data", userSerialization.serialize(user));
                // A row that conflicts on a unique constraint is replaced by the new data instead
                // of failing.
                db.replaceOrThrow("thread_users", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
