/*
 * Turns a MediaResource into JSON text with uri, type and mime_type keys so it fits in one TEXT
 * column, and back again. The type is written as its enum constant name and read back with
 * valueOf, so renaming a constant breaks rows already stored.
 */
package com.jalvelin.juliet.database;

import android.net.Uri;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class DbMediaResourceSerialization {
    /**
     * null gives null, and fromJson maps null or empty back to null.
     */
    String toJson(MediaResource mediaResource) {
        if (mediaResource == null) {
            return null;
        }
        ObjectNode node = new ObjectNode(JsonNodeFactory.instance);
        // getUri() and getType() must be non-null, since toString and name are called on them
        // directly.
        node.put("uri", mediaResource.getUri().toString());
        node.put("type", mediaResource.getType().name());
        node.put("mime_type", mediaResource.getMimeType());
        return node.toString();
    }

    /**
     * Text that isn't JSON throws IllegalArgumentException, as does an unknown type.
     */
    MediaResource fromJson(String mediaResourceJson) {
        if (StringUtil.isEmpty(mediaResourceJson)) {
            return null;
        }
        JsonNode node = JSONUtil.parseJson(mediaResourceJson);
        // These keys must stay the same as the ones toJson writes.
        return new MediaResource(
                Uri.parse(JSONUtil.asString(node.get("uri"))),
                MediaResource.Type.valueOf(JSONUtil.asString(node.get("type"))),
                JSONUtil.asString(node.get("mime_type")));
    }
}
