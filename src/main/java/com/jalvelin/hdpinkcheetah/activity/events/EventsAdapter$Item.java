/*
 * Holds one row's display values and is built only through the two factories, since the
 * constructor is private. event() leaves the birthday list null, so getBirthdayCount gives 0.
 * birthdays() sets eventId to -1, sets place and imageUrl to null, and stores the day label in
 * time.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import java.util.List;

/**
 * A row of the events list: one event (TYPE_EVENT), or the birthdays of one day (TYPE_BIRTHDAYS).
 */
public class EventsAdapter$Item {
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_BIRTHDAYS = 1;

    private final int type;
    private final long eventId;
    final String title;
    final String time;
    final String place;
    final String imageUrl;
    private final List<EventsAdapter$Birthday> birthdays;

    private EventsAdapter$Item(int type, long eventId, String title, String time, String place, String imageUrl,
            List<EventsAdapter$Birthday> birthdays) {
        this.type = type;
        this.eventId = eventId;
        this.title = title;
        this.time = time;
        this.place = place;
        this.imageUrl = imageUrl;
        this.birthdays = birthdays;
    }

    static EventsAdapter$Item event(long eventId, String name, String time, String place, String imageUrl) {
        return new EventsAdapter$Item(TYPE_EVENT, eventId, name, time, place, imageUrl, null);
    }

    /** The day's birthdays; the row shows their names and the day. */
    static EventsAdapter$Item birthdays(String day, List<EventsAdapter$Birthday> birthdays) {
        // Joins the names with ", " in list order, so "Ann" and "Bo" become "Ann, Bo"; an empty
        // list gives "".
        StringBuilder names = new StringBuilder();
        for (EventsAdapter$Birthday birthday : birthdays) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(birthday.getName());
        }
        return new EventsAdapter$Item(TYPE_BIRTHDAYS, -1, names.toString(), day, null, null, birthdays);
    }

    public int getType() {
        return type;
    }

    public long getEventId() {
        return eventId;
    }

    public int getBirthdayCount() {
        return birthdays == null ? 0 : birthdays.size();
    }

    /**
     * Returns the list passed to birthdays() as it is, or null for an event row.
     */
    public List<EventsAdapter$Birthday> getBirthdays() {
        return birthdays;
    }
}
