/*
 * Stores the user's events and friends' birthdays in two tables of events.db, served through
 * TableProvider. getTables defines both tables, and getTarget maps each of the three URI forms to
 * a table and an optional row selection. Events and birthdays are read separately; no URI combines
 * them.
 */
package com.jalvelin.hdpinkcheetah.provider;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * The user's events: CONTENT_URI lists them, EVENT_ID_URI/<event_id> is one event. BIRTHDAYS_URI
 * lists the birthdays of the user's friends (birthday_date "MM/DD" or "MM/DD/YYYY").
 */
public class EventsProvider extends TableProvider {
    public static final String AUTHORITY = "com.jalvelin.hdpinkcheetah.provider.events";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "events");
    public static final Uri EVENT_ID_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "event_id");
    public static final Uri BIRTHDAYS_URI = Uri.withAppendedPath(authorityUri(AUTHORITY), "birthdays");

    public static final String EVENT_ID = "event_id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String LOCATION = "location";
    public static final String IMAGE_URL = "image_url";
    public static final String RSVP_STATUS = "rsvp_status";

    public static final String USER_ID = "user_id";
    public static final String DISPLAY_NAME = "display_name";
    public static final String USER_IMAGE_URL = "user_image_url";
    public static final String BIRTHDAY_DATE = "birthday_date";

    private static final int EVENTS = 1;
    private static final int EVENT = 2;
    private static final int BIRTHDAYS = 3;
    /**
     * event_id/# accepts only a numeric id, so EVENT_ID_URI alone or with a non-numeric segment
     * matches nothing and getTarget throws. events and birthdays take no further segment.
     */
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        matcher.addURI(AUTHORITY, "events", EVENTS);
        matcher.addURI(AUTHORITY, "event_id/#", EVENT);
        matcher.addURI(AUTHORITY, "birthdays", BIRTHDAYS);
    }

    @Override
    protected String getDatabaseName() {
        return "events.db";
    }

    @Override
    protected String[] getTables() {
        // The array holds pairs of table name and column definitions. The times are INTEGER
        // columns, and event_id and user_id are each unique, so an event or a friend has at most
        // one row in its table.
        return new String[] {"events", "_id INTEGER PRIMARY KEY, " + EVENT_ID + " INTEGER UNIQUE, "
                + NAME + " TEXT, " + DESCRIPTION + " TEXT, " + START_TIME + " INTEGER, "
                + END_TIME + " INTEGER, " + LOCATION + " TEXT, " + IMAGE_URL + " TEXT, "
                + RSVP_STATUS + " TEXT",
                "birthdays", "_id INTEGER PRIMARY KEY, " + USER_ID + " INTEGER UNIQUE, "
                + DISPLAY_NAME + " TEXT, " + USER_IMAGE_URL + " TEXT, " + BIRTHDAY_DATE + " TEXT"};
    }

    @Override
    protected Target getTarget(Uri uri) {
        switch (matcher.match(uri)) {
            case EVENTS:
                return new Target("events", null);
            case EVENT:
                // The last segment is the event id, so event_id/42 selects the row whose event_id
                // is 42.
                return new Target("events", EVENT_ID + "=?", uri.getLastPathSegment());
            case BIRTHDAYS:
                // Birthdays have no single-row form, and this target adds no selection, so each
                // request reads the whole table.
                return new Target("birthdays", null);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
