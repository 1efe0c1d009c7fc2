package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Fetches the page topics that a new place can be filed under ("pages.getTopics"): an array of
 * {id, name} in the server's order. The last fetched list is kept in the "places" preferences for
 * the topic picker.
 */
public class PageTopicsGet extends ApiMethod {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String PREFS = "places";
    private static final String TOPICS = "page_topics";

    public PageTopicsGet(Context context, Intent intent, String sessionKey, ApiMethodListener listener) {
        super(context, intent, "GET", "pages.getTopics", Constants$URL.getApiUrl(context), listener);
        params.put("session_key", sessionKey);
        params.put("call_id", Long.toString(System.currentTimeMillis()));
    }

    /** Returns null and sends nothing when nobody is signed in. */
    public static String fetch(Context context) {
        AppSession session = AppSession.getSession(context, true);
        if (session == null) {
            return null;
        }
        return session.startApiMethod(context, new PageTopicsGet(context, null, session.getSessionInfo().sessionKey, null),
                1001, 1020, null);
    }

    /** The topics of the last fetch, ids to names in order; null until one succeeded. */
    public static Map<Long, String> getTopics(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOPICS, null);
        if (json == null) {
            return null;
        }
        Map<Long, String> topics = new LinkedHashMap<Long, String>();
        try {
            for (JsonNode topic : MAPPER.readTree(json)) {
                topics.put(topic.path("id").asLong(), topic.path("name").asText());
            }
        } catch (IOException e) {
            return null;
        }
        return topics;
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        JsonNode topics = MAPPER.readTree(parser);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TOPICS, topics.toString()).commit();
    }
}
