/*
 * Posts the new place's name, address, coordinates, topic ids and ignored place ids in one call,
 * then reads the reply object: an error_code in it becomes a PlacesCreateException carrying the
 * near places the server listed, otherwise its id is kept. onComplete passes that id, or 0 when
 * none was read, to every session listener.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;

/**
 * Creates a place page at a location, under the given page topics ("places.create"). The server
 * refuses it with PlacesCreateException.SIMILAR_PLACE_EXISTS while a place of a like name is near
 * and its id is not among the ignored ones. The listeners get onIdRemoved with the new page's id.
 */
public class PlacesCreate extends ApiMethod implements ApiMethodCallback {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 0 until a reply without error_code is read; set by processResponse, read by onComplete.
     */
    private long placeId;

    /**
     * location, topicIds and ignoredPlaceIds must not be null; the lists may be empty.
     */
    public PlacesCreate(Context context, Intent intent, String sessionKey, String name, String address, Location location,
            List<Long> topicIds, List<Long> ignoredPlaceIds, ApiMethodListener listener) {
        super(context, intent, "POST", "places.create", Constants$URL.getApiUrl(context), listener);
        params.put("session_key", sessionKey);
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("name", name);
        params.put("address", address);
        // Latitude and longitude go as decimal text from Double.toString.
        params.put("latitude", Double.toString(location.getLatitude()));
        params.put("longitude", Double.toString(location.getLongitude()));
        params.put("category_ids", toJson(topicIds));
        params.put("ignored_place_ids", toJson(ignoredPlaceIds));
    }

    /**
     * Ids [3, 8] give "[3,8]"; an empty list gives "[]"; a null element throws
     * NullPointerException.
     */
    private static String toJson(List<Long> ids) {
        ArrayNode json = JsonNodeFactory.instance.arrayNode();
        for (Long id : ids) {
            json.add(id.longValue());
        }
        return json.toString();
    }

    /** Returns null and sends nothing when nobody is signed in. */
    public static String create(Context context, String name, String address, Location location, List<Long> topicIds,
            List<Long> ignoredPlaceIds) {
        AppSession session = AppSession.getSession(context, false);
        if (session == null) {
            return null;
        }
        return session.startApiMethod(context, new PlacesCreate(context, null, session.getSessionInfo().sessionKey, name,
                address, location, topicIds, ignoredPlaceIds, null), 1001, 1020, null);
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        // Only an object is read here; anything else goes to ApiMethod.processResponse first and
        // is then rejected.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        JsonNode reply = MAPPER.readTree(parser);
        // The error comes inside an object reply. A reply such as {"error_code": 1, "error_msg":
        // "m", "error_data": [{"id": 12, "name": "Cafe"}]} throws with one SimilarPlace of id 12
        // named Cafe; without error_data the list is empty.
        if (reply.has("error_code")) {
            List<PlacesCreateException.SimilarPlace> similar = new ArrayList<PlacesCreateException.SimilarPlace>();
            for (JsonNode place : reply.path("error_data")) {
                similar.add(new PlacesCreateException.SimilarPlace(place.path("id").asLong(), place.path("name").asText()));
            }
            throw new PlacesCreateException(reply.path("error_code").asInt(), reply.path("error_msg").asText(), similar);
        }
        // A missing id reads as 0.
        placeId = reply.path("id").asLong();
    }

    @Override
    public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
            int responseCode, String responseMessage, Exception caughtException) {
        for (AppSessionListener listener : session.getListeners()) {
            // placeId goes out whatever the response code; it is 0 when no id was read.
            listener.onIdRemoved(session, methodTag, responseCode, responseMessage, caughtException, placeId);
        }
    }
}
