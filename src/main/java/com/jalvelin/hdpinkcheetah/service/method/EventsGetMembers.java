/*
 * Fetches an event's guests with two named queries: each guest's answer from event_member, and
 * each guest's name and picture from user. The users are then grouped by answer into lists. The
 * answers are gathered first so the user rows can look theirs up.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;

/**
 * The guests of an event by their answer, in one fql.multiquery: who is invited and how each
 * answered, and the name and picture of each guest (sorted by name).
 */
public class EventsGetMembers extends FqlMultiQuery {
    /**
     * An EnumMap iterates in the enum's declaration order, whatever order the answers arrive in.
     */
    private final Map<FacebookEvent$RsvpStatus, List<FacebookUser>> guests =
            new EnumMap<FacebookEvent$RsvpStatus, List<FacebookUser>>(FacebookEvent$RsvpStatus.class);

    public EventsGetMembers(Context context, String sessionKey, long eventId) {
        super(context, null, sessionKey, buildQueries(context, sessionKey, eventId), null);
    }

    private static LinkedHashMap<String, FqlQuery> buildQueries(Context context, String sessionKey, long eventId) {
        LinkedHashMap<String, FqlQuery> queries = new LinkedHashMap<String, FqlQuery>();
        // Reuses EventsGet.Rows, which keeps each result set as a JSON array.
        queries.put("members", new EventsGet.Rows(context, sessionKey,
                "SELECT uid, rsvp_status FROM event_member WHERE eid = " + eventId));
        // ORDER BY name gives each answer's list its name order, because users are appended in row
        // order.
        queries.put("users", new EventsGet.Rows(context, sessionKey, "SELECT uid, name, pic_square FROM user"
                + " WHERE uid IN (SELECT uid FROM event_member WHERE eid = " + eventId + ") ORDER BY name"));
        return queries;
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        super.processResponse(parser);
        Map<Long, FacebookEvent$RsvpStatus> answers = new HashMap<Long, FacebookEvent$RsvpStatus>();
        // A uid that appears twice among the members keeps its later answer.
        for (JsonNode row : ((EventsGet.Rows) getQuery("members")).rows) {
            answers.put(row.path("uid").asLong(), EventsGet.rsvpStatus(EventsGet.text(row, "rsvp_status")));
        }
        for (JsonNode row : ((EventsGet.Rows) getQuery("users")).rows) {
            long userId = row.path("uid").asLong();
            FacebookEvent$RsvpStatus status = answers.get(userId);
            // A user with no member row, or with a null rsvp_status, is counted as NOT_REPLIED.
            if (status == null) {
                status = FacebookEvent$RsvpStatus.NOT_REPLIED;
            }
            // Lists are created on first use, so an answer that no guest gave has no key.
            List<FacebookUser> users = guests.get(status);
            if (users == null) {
                users = new ArrayList<FacebookUser>();
                guests.put(status, users);
            }
            users.add(new FacebookUser(userId, EventsGet.text(row, "name"), EventsGet.text(row, "pic_square")));
        }
    }

    /** The guests by answer, in the order of FacebookEvent$RsvpStatus; answers nobody gave are left out. */
    public Map<FacebookEvent$RsvpStatus, List<FacebookUser>> getGuests() {
        return guests;
    }
}
