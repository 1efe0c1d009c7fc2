package com.jalvelin.juliet.appconfig;

import android.os.Bundle;

import com.jalvelin.juliet.common.util.JSONUtil;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

/**
 * The app config: its gatekeepers, a Bundle of name -> boolean, and its JSON form
 * {"gatekeepers": {NAME: true|false}}, as the API sends it and as it is stored.
 */
public class AppConfigSerialization {

    public Bundle fromJsonNode(JsonNode node) {
        Bundle gatekeepers = new Bundle();
        for (Iterator<Map.Entry<String, JsonNode>> fields = node.path("gatekeepers").getFields(); fields.hasNext(); ) {
            Map.Entry<String, JsonNode> field = fields.next();
            gatekeepers.putBoolean(field.getKey(), JSONUtil.asBoolean(field.getValue()));
        }
        return gatekeepers;
    }

    public String serialize(Bundle gatekeepers) {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        ObjectNode gatekeeperNode = node.putObject("gatekeepers");
        for (String name : gatekeepers.keySet()) {
            gatekeeperNode.put(name, gatekeepers.getBoolean(name));
        }
        return node.toString();
    }

    /**
     * Text that isn't JSON throws IllegalArgumentException.
     */
    public Bundle deserialize(String json) {
        return fromJsonNode(JSONUtil.parseJson(json));
    }
}
