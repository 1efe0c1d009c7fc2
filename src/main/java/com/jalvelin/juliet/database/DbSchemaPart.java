package com.jalvelin.juliet.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.common.collect.ImmutableList;

/**
 * The tables of one of the app's two databases and the helper that opens it. The schema parts get
 * no context of their own: app.OrcaDatabaseManager attaches the application, after which the
 * database opens on first use. A new version drops and recreates every table, as both databases
 * only keep what the server and the address book hold.
 */
public abstract class DbSchemaPart {
    private final String name;
    private final int version;
    private final ImmutableList<String> tables;
    private SQLiteOpenHelper helper;

    protected DbSchemaPart(String name, int version, String... tables) {
        this.name = name;
        this.version = version;
        this.tables = ImmutableList.copyOf(tables);
    }

    protected abstract void createTables(SQLiteDatabase db);

    public synchronized void attach(Context context) {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String table : tables) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
                createTables(db);
            }
        };
    }

    /**
     * Creates or upgrades the database on first call. Throws IllegalStateException until attach.
     */
    public synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException(name + " is not attached yet (OrcaDatabaseManager attaches it)");
        }
        return helper.getWritableDatabase();
    }

    /**
     * Empties every table in one transaction; the schema stays.
     */
    public void clearData() {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (String table : tables) {
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
