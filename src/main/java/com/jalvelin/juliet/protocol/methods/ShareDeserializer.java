package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.threads.Share;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * Reads the shares of a message: an array of {name, caption, description, href, image_url}.
 */
public class ShareDeserializer {

    public Share deserialize(JsonNode node) {
        return new Share(
                JSONUtil.asString(node.get("name")),
                JSONUtil.asString(node.get("caption")),
                JSONUtil.asString(node.get("description")),
                JSONUtil.asString(node.get("href")),
                JSONUtil.asString(node.get("image_url")));
    }

    /**
     * A missing array gives an empty list.
     */
    public ImmutableList<Share> deserializeList(JsonNode array) {
        ImmutableList.Builder<Share> shares = ImmutableList.builder();
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                shares.add(deserialize(node));
            }
        }
        return shares.build();
    }
}
