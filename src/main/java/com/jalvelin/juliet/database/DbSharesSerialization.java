/*
 * Converts lists of Share to and from the JSON array text kept in a message column. toJson writes
 * one object for each share, holding all five fields, and fromJson reads the same five keys back
 * into a new Share.
 */
package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.Share;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class DbSharesSerialization {
    String toJson(List<Share> shares) {
        // A null list gives null text, and an empty list gives "[]"; fromJson turns both back into
        // an empty list, the first through its isEmpty check and the second through its loop.
        if (shares == null) {
            return null;
        }
        ArrayNode jsonArray = new ArrayNode(JsonNodeFactory.instance);
        for (Share share : shares) {
            ObjectNode shareNode = new ObjectNode(JsonNodeFactory.instance);
            // These keys must match the ones read in fromJson; null parts are written as JSON null.
            shareNode.put("name", share.getName());
            shareNode.put("caption", share.getCaption());
            shareNode.put("description", share.getDescription());
            shareNode.put("href", share.getHref());
            shareNode.put("image_url", share.getImageUrl());
            jsonArray.add(shareNode);
        }
        // Shares keep their list order in the array, and fromJson builds its list in the same
        // order.
        return jsonArray.toString();
    }

    /**
     * Null and empty input both give an empty list. Text that isn't JSON throws
     * IllegalArgumentException.
     */
    ImmutableList<Share> fromJson(String shares) {
        if (StringUtil.isEmpty(shares)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<Share> builder = ImmutableList.builder();
        for (JsonNode shareNode : JSONUtil.parseJson(shares)) {
            // The Share constructor takes its arguments by position in the order name, caption,
            // description, href, image_url. Swapping two of them would quietly exchange those
            // fields on every share that is read back.
            builder.add(new Share(
                    JSONUtil.asString(shareNode.get("name")),
                    JSONUtil.asString(shareNode.get("caption")),
                    JSONUtil.asString(shareNode.get("description")),
                    JSONUtil.asString(shareNode.get("href")),
                    JSONUtil.asString(shareNode.get("image_url"))));
        }
        return builder.build();
    }
}
