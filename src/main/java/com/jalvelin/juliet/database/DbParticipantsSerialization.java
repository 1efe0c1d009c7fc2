/*
 * Converts ParticipantInfo values, singly or in lists, to and from the JSON text kept in database
 * columns. The toJson methods build a Jackson node for each participant in toJsonNode and turn it
 * into a string. fromJson and participantFromJson parse text with JSONUtil and rebuild each
 * participant in fromJsonNode, so the keys written in one must match those read in the other.
 */
package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Participants as JSON text columns: one participant is {id, user_key?, name, email?}, a list is
 * an array of those.
 */
public class DbParticipantsSerialization {
    String toJson(List<ParticipantInfo> participants) {
        // A null list gives null text, but an empty list gives "[]", which fromJson reads back
        // through its loop as an empty list.
        if (participants == null) {
            return null;
        }
        ArrayNode jsonArray = new ArrayNode(JsonNodeFactory.instance);
        for (ParticipantInfo participant : participants) {
            jsonArray.add(toJsonNode(participant));
        }
        // Participants keep their list order in the array, and fromJson adds them to its builder
        // in that same order.
        return jsonArray.toString();
    }

    String toJson(ParticipantInfo participant) {
        // A null participant gives null text, and participantFromJson turns null or empty text
        // back into null.
        return participant == null ? null : toJsonNode(participant).toString();
    }

    private ObjectNode toJsonNode(ParticipantInfo participant) {
        ObjectNode node = new ObjectNode(JsonNodeFactory.instance);
        // The id and name are always written, even when they are null, while user_key and email
        // are written only when set.
        node.put("id", participant.getId());
        // Absent keys read back as null, so only messenger users carry a user key.
        if (participant.getUserKey() != null) {
            node.put("user_key", participant.getUserKey());
        }
        node.put("name", participant.getDisplayName());
        if (participant.getEmail() != null) {
            node.put("email", participant.getEmail());
        }
        return node;
    }

    /**
     * Null and empty input both give an empty list. Text that isn't JSON throws
     * IllegalArgumentException.
     */
    ImmutableList<ParticipantInfo> fromJson(String participants) {
        if (StringUtil.isEmpty(participants)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<ParticipantInfo> builder = ImmutableList.builder();
        // The text must be an array of participant objects; participantFromJson is the reader for
        // a single object.
        for (JsonNode node : JSONUtil.parseJson(participants)) {
            builder.add(fromJsonNode(node));
        }
        return builder.build();
    }

    ParticipantInfo participantFromJson(String participant) {
        if (StringUtil.isEmpty(participant)) {
            return null;
        }
        // This parses a single object, as written by toJson(ParticipantInfo), not an array.
        return fromJsonNode(JSONUtil.parseJson(participant));
    }

    private ParticipantInfo fromJsonNode(JsonNode node) {
        // The four keys read here are the ones written in toJsonNode.
        return ParticipantInfo.newBuilder()
                .setId(JSONUtil.asString(node.get("id")))
                .setUserKey(JSONUtil.asString(node.get("user_key")))
                .setDisplayName(JSONUtil.asString(node.get("name")))
                .setEmail(JSONUtil.asString(node.get("email")))
                .build();
    }
}
