package com.jalvelin.hdpinkcheetah.provider;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * The user's events: CONTENT_URI lists them, EVENT_ID_URI/<event_id> is one event.
 */
public class EventsProvider extends TableProvider {
    public static final String AUTHORITY = "com.jalvelin.hdpinkcheetah.provider.events";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "events");
    public static final Uri EVENT_ID_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "event_id");

    public static final String EVENT_ID = "event_id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String LOCATION = "location";
    public static final String IMAGE_URL = "image_url";
    public static final String RSVP_STATUS = "rsvp_status";

    private static final int EVENTS = 1;
    private static final int EVENT = 2;
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI(AUTHORITY, "events", EVENTS);
        matcher.addURI(AUTHORITY, "event_id/#", EVENT);
    }

    @Override
    protected String getDatabaseName() {
        return "events.db";
    }

    @Override
    protected String[] getTables() {
        return new String[] {"events", "_id INTEGER PRIMARY KEY, " + EVENT_ID + " INTEGER UNIQUE, "
                + NAME + " TEXT, " + DESCRIPTION + " TEXT, " + START_TIME + " INTEGER, "
                + END_TIME + " INTEGER, " + LOCATION + " TEXT, " + IMAGE_URL + " TEXT, "
                + RSVP_STATUS + " TEXT"};
    }

    @Override
    protected Target getTarget(Uri uri) {
        switch (matcher.match(uri)) {
            case EVENTS:
                return new Target("events", null);
            case EVENT:
                return new Target("events", EVENT_ID + "=?", uri.getLastPathSegment());
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
