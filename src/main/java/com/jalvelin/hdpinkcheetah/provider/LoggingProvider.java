/*
 * Stores logged entries in the entries table of logging.db, each row a time in ms and JSON text.
 * TableProvider does the SQL work, and getTarget maps entries to the whole table and entries/<n>
 * to the row whose _id is n.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * Logged entries waiting for upload: each row holds its time (ms) and its data (JSON text).
 */
public class LoggingProvider extends TableProvider {
    public static final String AUTHORITY = "com.jalvelin.hdpinkcheetah.provider.logging";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "entries");

    public static final String TIME = "time";
    public static final String DATA = "data";

    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI(AUTHORITY, "entries", 1);
        // The # wildcard matches only a numeric segment, so entries/12 selects _id 12 and
        // entries/abc is rejected as an unknown URI.
        matcher.addURI(AUTHORITY, "entries/#", 2);
    }

    @Override
    protected String getDatabaseName() {
        return "logging.db";
    }

    @Override
    protected String[] getTables() {
        return new String[] {"entries", "_id INTEGER PRIMARY KEY, " + TIME + " INTEGER, " + DATA + " TEXT"};
    }

    @Override
    protected Target getTarget(Uri uri) {
        switch (matcher.match(uri)) {
            case 1:
                return new Target("entries", null);
            case 2:
                return new Target("entries", "_id=?", uri.getLastPathSegment());
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
