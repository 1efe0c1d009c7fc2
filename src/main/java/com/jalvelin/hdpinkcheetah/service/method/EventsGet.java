/*
 * Fetches three things in one multiquery of named Rows queries: the user's events that end after
 * now, the user's answer for each event, and the friends' birthdays. super.processResponse fills
 * each Rows with its result set. This class then joins the answers onto the events by eid,
 * converts FQL second times to ms and builds birthday rows. store writes both lists into
 * EventsProvider, replacing what was there.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The user's upcoming events (those not yet over), the user's answer to each, and the birthdays
 * of the user's friends, in one fql.multiquery. FQL times are in seconds; the events come out in
 * ms, as EventsProvider keeps them.
 */
public class EventsGet extends FqlMultiQuery {
    private final List<FacebookEvent> events = new ArrayList<FacebookEvent>();
    private final List<ContentValues> birthdays = new ArrayList<ContentValues>();

    public EventsGet(Context context, String sessionKey, long userId, long nowMillis) {
        // FQL compares times in seconds, so the ms clock is divided down. Example: 90,500 ms
        // becomes 90, and the fraction is dropped.
        super(context, null, sessionKey, buildQueries(context, sessionKey, userId, nowMillis / 1000), null);
    }

    private static LinkedHashMap<String, FqlQuery> buildQueries(Context context, String sessionKey, long userId, long now) {
        // The keys are the names the reply's result sets carry and the names processResponse looks
        // up. The LinkedHashMap keeps them in insertion order.
        LinkedHashMap<String, FqlQuery> queries = new LinkedHashMap<String, FqlQuery>();
        // end_time > now keeps events still running and drops one that ended exactly now. Rows
        // come ordered by start time and are added to events in that order.
        queries.put("events", new Rows(context, sessionKey, "SELECT eid, name, description, start_time, end_time, location,"
                + " pic_square FROM event WHERE eid IN (SELECT eid FROM event_member WHERE uid = " + userId + ")"
                + " AND end_time > " + now + " ORDER BY start_time"));
        queries.put("rsvp", new Rows(context, sessionKey, "SELECT eid, rsvp_status FROM event_member WHERE uid = " + userId));
        queries.put("birthdays", new Rows(context, sessionKey, "SELECT uid, name, pic_square, birthday_date FROM user"
                + " WHERE uid IN (SELECT uid2 FROM friend WHERE uid1 = " + userId + ")"));
        return queries;
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        // This call must come first: it parses the reply and fills each Rows, and it raises an API
        // error before any joining starts.
        super.processResponse(parser);
        Map<Long, FacebookEvent$RsvpStatus> answers = new HashMap<Long, FacebookEvent$RsvpStatus>();
        for (JsonNode row : ((Rows) getQuery("rsvp")).rows) {
            // The answers are collected before the events so each event can look up its own. An
            // event with no answer row gets null.
            answers.put(row.path("eid").asLong(), rsvpStatus(text(row, "rsvp_status")));
        }
        for (JsonNode row : ((Rows) getQuery("events")).rows) {
            long eventId = row.path("eid").asLong();
            // Seconds become ms, so a start_time of 90 becomes 90,000.
            events.add(new FacebookEvent(eventId, text(row, "name"), text(row, "description"),
                    row.path("start_time").asLong() * 1000, row.path("end_time").asLong() * 1000,
                    text(row, "location"), text(row, "pic_square"), answers.get(eventId)));
        }
        for (JsonNode row : ((Rows) getQuery("birthdays")).rows) {
            String date = text(row, "birthday_date");
            // A friend with a null birthday_date, or one under 5 characters, gets no birthday row.
            // Every other date keeps its text unchanged.
            if (date == null || date.length() < 5) {
                continue;
            }
            ContentValues birthday = new ContentValues();
            birthday.put(EventsProvider.USER_ID, row.path("uid").asLong());
            birthday.put(EventsProvider.DISPLAY_NAME, text(row, "name"));
            birthday.put(EventsProvider.USER_IMAGE_URL, text(row, "pic_square"));
            birthday.put(EventsProvider.BIRTHDAY_DATE, date);
            birthdays.add(birthday);
        }
    }

    public List<FacebookEvent> getEvents() {
        return events;
    }

    /** Replaces the stored events and birthdays with those fetched. */
    public void store(ContentResolver resolver) {
        // All rows are deleted before inserting, so afterwards the provider holds exactly the
        // fetched events; an empty fetch leaves it empty. Birthdays below are replaced the same
        // way.
        resolver.delete(EventsProvider.CONTENT_URI, null, null);
        for (FacebookEvent event : events) {
            ContentValues values = new ContentValues();
            values.put(EventsProvider.EVENT_ID, event.mEventId);
            values.put(EventsProvider.NAME, event.mName);
            values.put(EventsProvider.DESCRIPTION, event.mDescription);
            values.put(EventsProvider.START_TIME, event.mStartTime);
            values.put(EventsProvider.END_TIME, event.mEndTime);
            values.put(EventsProvider.LOCATION, event.mLocation);
            values.put(EventsProvider.IMAGE_URL, event.mImageUrl);
            // Stored as the enum constant's name, such as NOT_REPLIED, or NULL when the user gave
            // no answer.
            values.put(EventsProvider.RSVP_STATUS, event.mRsvpStatus == null ? null : event.mRsvpStatus.name());
            resolver.insert(EventsProvider.CONTENT_URI, values);
        }
        resolver.delete(EventsProvider.BIRTHDAYS_URI, null, null);
        for (ContentValues birthday : birthdays) {
            resolver.insert(EventsProvider.BIRTHDAYS_URI, birthday);
        }
    }

    /** FQL's rsvp_status ("attending", "unsure", "declined", "not_replied"). */
    static FacebookEvent$RsvpStatus rsvpStatus(String status) {
        // Upper-casing with a fixed locale keeps the enum lookup independent of the device
        // language. Example: "not_replied" becomes NOT_REPLIED. Text with no matching constant
        // makes valueOf throw IllegalArgumentException.
        return status == null ? null : FacebookEvent$RsvpStatus.valueOf(status.toUpperCase(Locale.US));
    }

    /** The text of a field, null when it is null or missing. */
    static String text(JsonNode row, String field) {
        JsonNode value = row.path(field);
        // path never returns null, so a missing field and a JSON null both map to null. A number
        // comes back as its text.
        return value.isNull() || value.isMissingNode() ? null : value.asText();
    }

    /** One query of a multiquery whose result rows are kept as they came. */
    static class Rows extends FqlQuery {
        private static final ObjectMapper MAPPER = new ObjectMapper();

        /**
         * Starts as an empty array, so iterating it is harmless when the reply holds no result for
         * this query.
         */
        JsonNode rows = MAPPER.createArrayNode();

        Rows(Context context, String sessionKey, String query) {
            super(context, null, sessionKey, query, null);
        }

        @Override
        protected void processResponse(JsonParser parser) throws IOException {
            // A result set must be a JSON array, and the whole array is read into rows.
            if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
                throw new IOException("Unexpected JSON response");
            }
            rows = MAPPER.readTree(parser);
        }
    }
}
