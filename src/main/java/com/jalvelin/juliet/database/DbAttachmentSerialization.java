/*
 * Converts attachment info lists to and from a JSON array string, one object per attachment with
 * keys id, type, mime_type, filename and file_size. toJson and fromJson use the same key names, so
 * those names must change together.
 */
package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class DbAttachmentSerialization {
    /**
     * A null list gives null, while an empty list gives an empty JSON array.
     */
    String toJson(List<AttachmentInfo> attachmentInfos) {
        if (attachmentInfos == null) {
            return null;
        }
        ArrayNode jsonArray = new ArrayNode(JsonNodeFactory.instance);
        for (AttachmentInfo ai : attachmentInfos) {
            ObjectNode infoNode = new ObjectNode(JsonNodeFactory.instance);
            infoNode.put("id", ai.getId());
            infoNode.put("type", ai.getType());
            infoNode.put("mime_type", ai.getMimeType());
            infoNode.put("filename", ai.getFilename());
            infoNode.put("file_size", ai.getFileSize());
            jsonArray.add(infoNode);
        }
        return jsonArray.toString();
    }

    /**
     * A null or empty string gives an empty list, never null, so a null list written by toJson
     * reads back as an empty list.
     */
    ImmutableList<AttachmentInfo> fromJson(String attachmentInfos) {
        if (StringUtil.isEmpty(attachmentInfos)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<AttachmentInfo> builder = ImmutableList.builder();
        JsonNode jsonArray = JSONUtil.parseJson(attachmentInfos);
        // type and file_size are read back as ints, matching the builder setters.
        for (JsonNode infoNode : jsonArray) {
            builder.add(new AttachmentInfoBuilder()
                    .setId(JSONUtil.asString(infoNode.get("id")))
                    .setType(JSONUtil.asInt(infoNode.get("type")))
                    .setMimeType(JSONUtil.asString(infoNode.get("mime_type")))
                    .setFilename(JSONUtil.asString(infoNode.get("filename")))
                    .setFileSize(JSONUtil.asInt(infoNode.get("file_size")))
                    .build());
        }
        return builder.build();
    }
}
