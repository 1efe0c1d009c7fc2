/*
 * Turns one thread's JSON into a ThreadSummary. The participants are read first, through the
 * ParticipantInfoDeserializer, and much of the summary is derived from them; the thread's own
 * fields supply the rest. The same deserializer also reads the snippet sender and the removed
 * participants, so all three share one participant shape.
 */
package com.jalvelin.juliet.protocol.methods;

import android.net.Uri;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadParticipantBuilder;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * Reads a thread as the API carries it: {thread_id, name?, participants (participants with
 * read_time; the user's own with its notification_setting?), removed_participants, created_time,
 * updated_time, last_message_time, snippet?, snippet_sender?, folder, archived, muted, pinned,
 * image_url?}.
 * Times are in ms. A participant's read_time becomes its timestamp: the thread is unread for a
 * participant whose timestamp is before the last message.
 */
public class ThreadSummaryDeserializer {
    private final ParticipantInfoDeserializer participantInfoDeserializer;

    public ThreadSummaryDeserializer(ParticipantInfoDeserializer participantInfoDeserializer) {
        this.participantInfoDeserializer = participantInfoDeserializer;
    }

    public ThreadSummary deserialize(JsonNode node) {
        // Read before the builder runs: the info list and the group flag below are both derived
        // from this list.
        ImmutableList<ThreadParticipant> participants = deserializeParticipants(node.get("participants"));
        ImmutableList.Builder<ParticipantInfo> participantInfos = ImmutableList.builder();
        // Keeps the participants' order, so entry i of participantInfos belongs to entry i of
        // participants.
        for (ThreadParticipant participant : participants) {
            participantInfos.add(participant.getParticipantInfo());
        }
        String imageUrl = JSONUtil.asString(node.get("image_url"));
        // Read once and reused: the sender info and its display name below both come from it, and
        // when it is null the name is null too.
        ParticipantInfo snippetSender = participantInfoDeserializer.deserialize(node.get("snippet_sender"));
        // The group flag counts current participants only. Three or more make a group, so a thread
        // of two stays one-to-one even if others were removed. The last activity time is the later
        // of the update time and the last-message time: updated 1000 and last message 1500 give
        // 1500. The "name" field fills both the name and the thread name.
        return ThreadSummary.newBuilder()
                .setThreadKey(JSONUtil.asString(node.get("thread_id")))
                .setName(JSONUtil.asString(node.get("name")))
                .setThreadName(JSONUtil.asString(node.get("name")))
                .setParticipants(participants)
                .setParticipantInfos(participantInfos.build())
                .setRemovedParticipants(participantInfoDeserializer.deserializeList(node.get("removed_participants")))
                .setGroupThread(participants.size() > 2)
                .setCreatedTime(JSONUtil.asLong(node.get("created_time")))
                .setLastUpdatedTime(JSONUtil.asLong(node.get("updated_time")))
                .setLastMessageTime(JSONUtil.asLong(node.get("last_message_time")))
                .setLastActivityTime(Math.max(JSONUtil.asLong(node.get("updated_time")), JSONUtil.asLong(node.get("last_message_time"))))
                .setSnippet(JSONUtil.asString(node.get("snippet")))
                .setSnippetSenderInfo(snippetSender)
                .setSnippetSenderName(snippetSender != null ? snippetSender.getDisplayName() : null)
                .setFolderName(JSONUtil.asString(node.get("folder")))
                .setImageUri(imageUrl != null ? Uri.parse(imageUrl) : null)
                .setArchived(JSONUtil.asBoolean(node.get("archived")))
                .setMuted(JSONUtil.asBoolean(node.get("muted")))
                .setPinned(JSONUtil.asBoolean(node.get("pinned")))
                .build();
    }

    /**
     * A missing array gives an empty list. Each entry is one participant object that carries its
     * own read_time and, optionally, notification_setting.
     */
    private ImmutableList<ThreadParticipant> deserializeParticipants(JsonNode array) {
        ImmutableList.Builder<ThreadParticipant> participants = ImmutableList.builder();
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                ParticipantInfo info = participantInfoDeserializer.deserialize(node);
                // The participant's name is the info's display name. read_time becomes the
                // timestamp that unread checks compare with the thread's last message time.
                participants.add(new ThreadParticipantBuilder()
                        .setParticipantInfo(info)
                        .setName(info.getDisplayName())
                        .setTimestamp(JSONUtil.asLong(node.get("read_time")))
                        .setNotificationSetting(NotificationSetting.deserialize(JSONUtil.asString(node.get("notification_setting"))))
                        .build());
            }
        }
        return participants.build();
    }
}
