package com.jalvelin.juliet.push.common;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserKey;
import com.google.common.base.Objects;

import org.codehaus.jackson.JsonNode;

import java.util.List;

import javax.inject.Provider;

/**
 * Reads the message that a push tells of, as MQTT and C2DM carry it: a JSON object {thread_id,
 * message_id, sender_id?, sender_name?, text, timestamp?, offline_threading_id?, source?,
 * coordinates?}. The message is the server's copy (authoritative). A name or email the push lacks
 * comes from the user at hand; a push without a time is timed by the DbClock. The user's own
 * message that carries no offline threading id takes the one of the pending message it confirms
 * (the oldest pending one of the thread with its text), so that it replaces that one.
 */
public class PushDeserialization {
    private final DataCache dataCache;
    private final Provider<User> meUserProvider;
    private final CoordinatesDeserializer coordinatesDeserializer;
    private final SendMessageManager sendMessageManager;
    private final DbClock dbClock;

    public PushDeserialization(DataCache dataCache, Provider<User> meUserProvider, CoordinatesDeserializer coordinatesDeserializer,
            SendMessageManager sendMessageManager, DbClock dbClock) {
        this.dataCache = dataCache;
        this.meUserProvider = meUserProvider;
        this.coordinatesDeserializer = coordinatesDeserializer;
        this.sendMessageManager = sendMessageManager;
        this.dbClock = dbClock;
    }

    /** The message of a push, or null for a push that names no message. */
    public Message deserializeMessage(String json) {
        JsonNode push = JSONUtil.parseJson(json);
        String threadId = JSONUtil.asString(push.get("thread_id"));
        String messageId = JSONUtil.asString(push.get("message_id"));
        if (threadId == null || messageId == null) {
            return null;
        }
        String text = JSONUtil.asString(push.get("text"));
        long timestamp = JSONUtil.asLong(push.get("timestamp"));
        long offlineThreadingId = JSONUtil.asLong(push.get("offline_threading_id"));
        String senderId = JSONUtil.asString(push.get("sender_id"));
        User me = meUserProvider.get();
        boolean fromMe = me != null && senderId != null && senderId.equals(me.getId());
        if (fromMe && offlineThreadingId == 0) {
            offlineThreadingId = findPendingOfflineThreadingId(threadId, text);
        }
        return Message.newBuilder()
                .setId(messageId)
                .setThreadId(threadId)
                .setTimestampMs(timestamp > 0 ? timestamp : dbClock.now())
                .setSenderInfo(senderInfo(senderId, JSONUtil.asString(push.get("sender_name")), fromMe ? me : null))
                .setText(text)
                .setOfflineThreadingId(offlineThreadingId)
                .setSource(JSONUtil.asString(push.get("source")))
                .setCoordinates(coordinatesDeserializer.deserialize(push.get("coordinates")))
                .build();
    }

    private long findPendingOfflineThreadingId(String threadId, String text) {
        List<Message> pending = sendMessageManager.getPendingMessages(threadId);
        // newest first: the oldest pending message with the text is the one the server got first
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (Objects.equal(text, pending.get(i).getText())) {
                return pending.get(i).getOfflineThreadingId();
            }
        }
        return 0;
    }

    /** A sender without an id is known by name alone; null when the push names none. */
    private ParticipantInfo senderInfo(String senderId, String senderName, User me) {
        if (senderId == null) {
            return senderName == null ? null : ParticipantInfo.newBuilder().setId(senderName).setDisplayName(senderName).build();
        }
        UserKey key = new UserKey(User.Type.FACEBOOK, senderId);
        User user = me != null ? me : dataCache.getUser(key);
        if (senderName == null && user != null) {
            senderName = user.getDisplayName();
        }
        return ParticipantInfo.newBuilder()
                .setId("fbid:" + senderId)
                .setUserKey(key.toString())
                .setDisplayName(senderName)
                .setEmail(user != null ? user.getFirstEmailAddress() : null)
                .build();
    }
}
