/*
 * Turns a message's attachment array from a server reply into an immutable list of AttachmentInfo,
 * one per element, in array order.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * Reads the attachments of a message: an array of {id, type, mime_type, filename, file_size}.
 */
public class AttachmentDeserializer {

    /**
     * A missing array gives an empty list.
     */
    public ImmutableList<AttachmentInfo> deserializeList(JsonNode array) {
        ImmutableList.Builder<AttachmentInfo> attachments = ImmutableList.builder();
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                // Each field is read through JSONUtil and passed to the builder; type and
                // file_size are read as ints, the others as strings.
                attachments.add(new AttachmentInfoBuilder()
                        .setId(JSONUtil.asString(node.get("id")))
                        .setType(JSONUtil.asInt(node.get("type")))
                        .setMimeType(JSONUtil.asString(node.get("mime_type")))
                        .setFilename(JSONUtil.asString(node.get("filename")))
                        .setFileSize(JSONUtil.asInt(node.get("file_size")))
                        .build());
            }
        }
        // The list is immutable, so callers can't add to or change it.
        return attachments.build();
    }
}
