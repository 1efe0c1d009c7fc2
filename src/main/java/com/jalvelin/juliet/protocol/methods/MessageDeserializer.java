/*
 * Maps one message node, or an array of them, onto the Message builder field by field. Nested
 * parts go to the injected deserializers: the sender to the participant reader, coordinates to the
 * coordinates reader, and attachments and shares to their list readers. The thread fetch helper
 * uses the list form on a reply's messages array.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.threads.Message;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * Reads a message as the API carries it: {id, thread_id, timestamp (ms), sender (a participant),
 * text, offline_threading_id?, source?, coordinates?, attachments, shares}.
 */
public class MessageDeserializer {
    private final ParticipantInfoDeserializer participantInfoDeserializer;
    private final ShareDeserializer shareDeserializer;
    private final AttachmentDeserializer attachmentDeserializer;
    private final CoordinatesDeserializer coordinatesDeserializer;

    public MessageDeserializer(ParticipantInfoDeserializer participantInfoDeserializer, ShareDeserializer shareDeserializer,
            AttachmentDeserializer attachmentDeserializer, CoordinatesDeserializer coordinatesDeserializer) {
        this.participantInfoDeserializer = participantInfoDeserializer;
        this.shareDeserializer = shareDeserializer;
        this.attachmentDeserializer = attachmentDeserializer;
        this.coordinatesDeserializer = coordinatesDeserializer;
    }

    /**
     * Optional fields go through the same JSONUtil conversions as required ones, and nothing here
     * checks that they exist. A missing or null sender node gives a null sender, since the
     * participant reader returns null for it.
     */
    public Message deserialize(JsonNode node) {
        return Message.newBuilder()
                .setId(JSONUtil.asString(node.get("id")))
                .setThreadId(JSONUtil.asString(node.get("thread_id")))
                .setTimestampMs(JSONUtil.asLong(node.get("timestamp")))
                .setSenderInfo(participantInfoDeserializer.deserialize(node.get("sender")))
                .setText(JSONUtil.asString(node.get("text")))
                .setOfflineThreadingId(JSONUtil.asLong(node.get("offline_threading_id")))
                .setSource(JSONUtil.asString(node.get("source")))
                .setCoordinates(coordinatesDeserializer.deserialize(node.get("coordinates")))
                .setAttachments(attachmentDeserializer.deserializeList(node.get("attachments")))
                .setShares(shareDeserializer.deserializeList(node.get("shares")))
                .build();
    }

    /**
     * Keeps the order of the array (the API sends newest first). A missing array gives an empty
     * list.
     */
    public ImmutableList<Message> deserializeList(JsonNode array) {
        ImmutableList.Builder<Message> messages = ImmutableList.builder();
        // Skipping the loop when there is no value is what turns a missing array into an empty
        // list.
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                // The builder appends in iteration order, which is why the array's newest-first
                // order survives.
                messages.add(deserialize(node));
            }
        }
        return messages.build();
    }
}
