package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;
import com.google.common.base.Supplier;

/**
 * Hands out the threads database of its schema part, opening it on first use.
 */
public class ThreadsDatabaseSupplier implements Supplier<SQLiteDatabase> {
    private final ThreadsDbSchemaPart schemaPart;

    public ThreadsDatabaseSupplier(ThreadsDbSchemaPart schemaPart) {
        this.schemaPart = schemaPart;
    }

    @Override
    public SQLiteDatabase get() {
        return schemaPart.getDatabase();
    }

    /**
     * Deletes every row of the database, as on logout.
     */
    public void clearAllData() {
        schemaPart.clearData();
    }
}
