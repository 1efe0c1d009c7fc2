/*
 * Serves three tables of photos.db through TableProvider: albums keyed by aid, photos keyed by pid
 * and sets keyed by token. getTarget turns a collection URI into the whole table and a
 * collection/<key> URI into the row with that key. Each key column is UNIQUE and TableProvider
 * inserts with REPLACE, so inserting a known key swaps the old row out. insert stamps each new
 * photo row with the current time, and cleanupPhotos later deletes rows by that stamp. It goes
 * through the ContentResolver, so the provider's own delete and change notification run.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

/**
 * Albums, photos (with their downloaded image bytes) and photo sets. albums/<aid>, photos/<pid>
 * and sets/<token> are single rows. A photo row gets the time it was stored, and cleanupPhotos
 * drops the ones stored longer ago than MAX_PHOTO_AGE_MS.
 */
public class PhotosProvider extends TableProvider {
    public static final String AUTHORITY = "com.jalvelin.hdpinkcheetah.provider.photos";
    public static final Uri ALBUMS_CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "albums");
    public static final Uri PHOTOS_CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "photos");
    public static final Uri SETS_CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "sets");

    /**
     * Three days: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
     */
    public static final long MAX_PHOTO_AGE_MS = 3 * 24 * 60 * 60 * 1000L;

    public static final class AlbumColumns {
        public static final String AID = "aid";
        public static final String OBJECT_ID = "object_id";
        public static final String OWNER = "owner";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String LOCATION = "location";
        public static final String VISIBILITY = "visibility";
        public static final String CREATED = "created";
    }

    public static final class PhotoColumns {
        public static final String PID = "pid";
        public static final String AID = "aid";
        public static final String OWNER = "owner";
        public static final String OBJECT_ID = "object_id";
        public static final String SRC = "src";
        public static final String CAPTION = "caption";
        /** Creation time in ms. */
        public static final String CREATED = "created";
        public static final String IMAGE = "image";
        public static final String POSITION = "position";
        /** When the row was stored, in ms. */
        public static final String TIMESTAMP = "timestamp";
    }

    public static final class SetColumns {
        public static final String TOKEN = "token";
        /** The photo object ids of the set, comma-separated, in order. */
        public static final String PHOTO_IDS = "photo_ids";
    }

    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI(AUTHORITY, "albums", 1);
        // The * wildcard matches any one segment, so keys such as aid, pid and token values need
        // not be numeric.
        matcher.addURI(AUTHORITY, "albums/*", 2);
        matcher.addURI(AUTHORITY, "photos", 3);
        matcher.addURI(AUTHORITY, "photos/*", 4);
        matcher.addURI(AUTHORITY, "sets", 5);
        matcher.addURI(AUTHORITY, "sets/*", 6);
    }

    @Override
    protected String getDatabaseName() {
        return "photos.db";
    }

    @Override
    protected String[] getTables() {
        // The tables are created only when the database is first made, so changing these
        // definitions does not alter an existing photos.db. Raising the version in TableProvider
        // drops and rebuilds every table.
        return new String[] {
                "albums", "_id INTEGER PRIMARY KEY, aid TEXT UNIQUE, object_id INTEGER, owner INTEGER, "
                        + "name TEXT, description TEXT, location TEXT, visibility TEXT, created INTEGER",
                "photos", "_id INTEGER PRIMARY KEY, pid TEXT UNIQUE, aid TEXT, owner INTEGER, "
                        + "object_id INTEGER, src TEXT, caption TEXT, created INTEGER, image BLOB, "
                        + "position INTEGER, timestamp INTEGER",
                "sets", "_id INTEGER PRIMARY KEY, token TEXT UNIQUE, photo_ids TEXT"};
    }

    @Override
    protected Target getTarget(Uri uri) {
        switch (matcher.match(uri)) {
            case 1: return new Target("albums", null);
            case 2: return new Target("albums", "aid=?", uri.getLastPathSegment());
            case 3: return new Target("photos", null);
            case 4: return new Target("photos", "pid=?", uri.getLastPathSegment());
            case 5: return new Target("sets", null);
            case 6: return new Target("sets", "token=?", uri.getLastPathSegment());
            default: throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only rows for the photos table get a stamp, and only when the caller gave none; a key
        // present with a null value stays null. The values are copied first, so the caller's
        // object is left unchanged.
        if ("photos".equals(getTarget(uri).table) && !values.containsKey(PhotoColumns.TIMESTAMP)) {
            values = new ContentValues(values);
            values.put(PhotoColumns.TIMESTAMP, System.currentTimeMillis());
        }
        return super.insert(uri, values);
    }

    /**
     * Deletes the photos stored more than MAX_PHOTO_AGE_MS ago; returns how many went.
     */
    public static int cleanupPhotos(Context context) {
        // Example: with the clock at 300,000,000 ms the cutoff is 40,800,000. A photo stamped
        // 40,799,999 is deleted, one stamped exactly 40,800,000 stays, and a NULL stamp never
        // matches the comparison.
        long oldest = System.currentTimeMillis() - MAX_PHOTO_AGE_MS;
        return context.getContentResolver().delete(PHOTOS_CONTENT_URI, PhotoColumns.TIMESTAMP + " < ?",
                new String[] {String.valueOf(oldest)});
    }
}
