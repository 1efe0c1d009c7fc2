package com.jalvelin.juliet.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.common.collect.Lists;
import java.util.List;

/**
 * What the threads database holds, as the background refresh asks it.
 */
public class DbCache {
    private final SQLiteDatabase db;
    private final DbThreadsPropertyUtil propertyUtil;

    public DbCache(SQLiteDatabase db, DbThreadsPropertyUtil propertyUtil) {
        this.db = db;
        this.propertyUtil = propertyUtil;
    }

    /**
     * True once a thread list has come from the server and been stored.
     */
    public boolean hasThreadList() {
        return propertyUtil.getLong(DbProperties.THREADS_LAST_FETCH_TIME, -1) != -1;
    }

    /**
     * The threads whose summary changed since their messages were last fetched from the server,
     * most recently active first.
     */
    public List<String> getThreadIdsNeedingLoad() {
        List<String> threadIds = Lists.newArrayList();
        Cursor cursor = db.query("threads", new String[] {"thread_id"}, "needs_load = 1", null, null, null,
                "last_activity_time DESC");
        try {
            while (cursor.moveToNext()) {
                threadIds.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return threadIds;
    }
}
