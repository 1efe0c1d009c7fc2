package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * Reads a participant as the API carries it: {id, user_key?, name, email?}. The user key is set
 * only for messenger users.
 */
public class ParticipantInfoDeserializer {

    /**
     * Null for a missing or null node.
     */
    public ParticipantInfo deserialize(JsonNode node) {
        if (!JSONUtil.hasValue(node)) {
            return null;
        }
        return ParticipantInfo.newBuilder()
                .setId(JSONUtil.asString(node.get("id")))
                .setUserKey(JSONUtil.asString(node.get("user_key")))
                .setDisplayName(JSONUtil.asString(node.get("name")))
                .setEmail(JSONUtil.asString(node.get("email")))
                .build();
    }

    /**
     * A missing array gives an empty list.
     */
    public ImmutableList<ParticipantInfo> deserializeList(JsonNode array) {
        ImmutableList.Builder<ParticipantInfo> participants = ImmutableList.builder();
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                participants.add(deserialize(node));
            }
        }
        return participants.build();
    }
}
