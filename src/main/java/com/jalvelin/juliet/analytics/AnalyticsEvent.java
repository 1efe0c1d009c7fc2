package com.jalvelin.juliet.analytics;

import org.codehaus.jackson.JsonNode;

/**
 * Base for every logged event. Subclasses decide the JSON written to the log, and the user ID
 * decides which log file receives it.
 */
public abstract class AnalyticsEvent {
    private final long time;
    private final String userId;

    protected AnalyticsEvent(long time, String userId) {
        this.time = time;
        this.userId = userId;
    }

    /**
     * Gets the time associated with this event.
     */
    public long getTime() {
        return time;
    }

    /**
     * The ID of the user associated with this event.  This is null before
     * login.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Serializes this event to JSON.
     *
     * @return the serialized form
     */
    public abstract JsonNode toJson();
}
