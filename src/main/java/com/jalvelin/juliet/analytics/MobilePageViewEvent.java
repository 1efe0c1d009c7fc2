/*
 * Serializes a page view to a JSON object with lid, time and page fields, then any extras as
 * top-level string fields.
 */
package com.jalvelin.juliet.analytics;

import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class MobilePageViewEvent extends AnalyticsEvent {
    private final String page;
    private final Map<String, String> extras;

    public MobilePageViewEvent(long time, String userId, String page, Map<String, String> extras) {
        super(time, userId);
        this.page = page;
        this.extras = extras;
    }

    @Override
    public JsonNode toJson() {
        ObjectNode json = new ObjectNode(JsonNodeFactory.instance);

        // lid is written as the string 109, not a number.
        json.put("lid", Integer.toString(109));
        json.put("time", getTime());
        json.put("page", page);

        if (extras != null) {
            // Extras are added after the fixed fields, so an extra named lid, time or page
            // replaces that value; the user ID is never serialized.
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        }

        return json;
    }
}
