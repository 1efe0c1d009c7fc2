package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;
import com.google.common.base.Supplier;

/**
 * Hands out the database of its schema part, opening it on first use.
 */
abstract class DatabaseSupplier implements Supplier<SQLiteDatabase> {
    private final DbSchemaPart schemaPart;

    DatabaseSupplier(DbSchemaPart schemaPart) {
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
