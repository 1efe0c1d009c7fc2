package com.jalvelin.juliet.appconfig;

import android.os.Bundle;

import com.jalvelin.juliet.common.util.JSONUtil;

import org.codehaus.jackson.JsonNode;

import java.util.Iterator;
import java.util.Map;

/**
 * The app config: its gatekeepers, a Bundle of name -> boolean, from its JSON form
 * {"gatekeepers": {NAME: true|false}}, as the API sends it.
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
}
