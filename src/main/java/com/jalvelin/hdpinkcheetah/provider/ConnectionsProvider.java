/*
 * Serves the user's friends from one table in connections.db through TableProvider. getTables
 * gives the table's schema, getTarget turns each URI into a table plus a selection, and
 * getFriendProfile reads one friend back as a FacebookProfile.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.model.FacebookProfile;

/**
 * The user's friends: friends (all), friends/<user_id> (one) and friends/search/<text> (display
 * names containing the text, any case).
 */
public class ConnectionsProvider extends TableProvider {
    public static final String AUTHORITY = "com.jalvelin.hdpinkcheetah.provider.connections";
    public static final Uri FRIENDS_CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "friends");
    public static final Uri FRIENDS_SEARCH_URI = Uri.withAppendedPath(FRIENDS_CONTENT_URI, "search");

    public static final String USER_ID = "user_id";
    public static final String DISPLAY_NAME = "display_name";
    public static final String USER_IMAGE_URL = "user_image_url";

    private static final int FRIENDS = 1;
    private static final int FRIEND_ID = 2;
    private static final int FRIENDS_SEARCH = 3;
    /**
     * # matches only a numeric segment, so friends/search never reaches FRIEND_ID. friends/search
     * with no text matches nothing and is rejected by getTarget.
     */
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI(AUTHORITY, "friends", FRIENDS);
        matcher.addURI(AUTHORITY, "friends/#", FRIEND_ID);
        matcher.addURI(AUTHORITY, "friends/search/*", FRIENDS_SEARCH);
    }

    @Override
    protected String getDatabaseName() {
        return "connections.db";
    }

    @Override
    protected String[] getTables() {
        // The array is the table name followed by its column definitions. USER_ID is unique, so a
        // friend has at most one row.
        return new String[] {"friends", "_id INTEGER PRIMARY KEY, " + USER_ID + " INTEGER UNIQUE, "
                + DISPLAY_NAME + " TEXT, " + USER_IMAGE_URL + " TEXT"};
    }

    @Override
    protected Target getTarget(Uri uri) {
        switch (matcher.match(uri)) {
            case FRIENDS:
                return new Target("friends", null);
            case FRIEND_ID:
                return new Target("friends", USER_ID + "=?", uri.getLastPathSegment());
            case FRIENDS_SEARCH:
                // The text is wrapped in % for a substring match, so friends/search/ann selects a
                // name such as Joanna. A % or _ inside the text also acts as a LIKE wildcard.
                return new Target("friends", DISPLAY_NAME + " LIKE ?", "%" + uri.getLastPathSegment() + "%");
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * The stored friend with that id, or null.
     */
    public static FacebookProfile getFriendProfile(Context context, long userId) {
        // The two projected columns are read by index. The profile's id is the requested one, not
        // a stored value, and a null cursor or no row gives null.
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(FRIENDS_CONTENT_URI, String.valueOf(userId)),
                new String[] {DISPLAY_NAME, USER_IMAGE_URL}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst()
                    ? new FacebookProfile(userId, cursor.getString(0), cursor.getString(1)) : null;
        } finally {
            cursor.close();
        }
    }
}
