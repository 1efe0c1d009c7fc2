package com.jalvelin.hdpinkcheetah.activity.events;

/**
 * A friend whose birthday falls in the days the events list shows.
 */
public class EventsAdapter$Birthday {
    private final long userId;
    private final String name;

    EventsAdapter$Birthday(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
