/*
 * Holds the intent extra keys that the event edit screen reads from its launching intent and
 * writes into its result, so callers must use these same names.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

public class EventEditActivity$Extras
{

    public static final String EVENT_DESCRIPTION = "event_description_extra";
    public static final String EVENT_GRANULARITY = "event_granularity_extra";
    public static final String EVENT_NAME = "event_name_extra";
    public static final String EVENT_PLACE_ID = "event_place_id_extra";
    public static final String EVENT_PLACE_NAME = "event_place_name_extra";
    /**
     * Only written into the result; the edit screen never reads it at start.
     */
    public static final String EVENT_TAGGED_IDS = "event_tagged_ids_extra";
    public static final String EVENT_TIMESTAMP = "event_timestamp_extra";
    public static final String EVENT_TIME_FULL = "event_time_full_extra";

    public EventEditActivity$Extras()
    {
    }
}
