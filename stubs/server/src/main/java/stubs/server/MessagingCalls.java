/*
 * Stand-in for the app's HTTP API backend (which can't be had): the messaging, users, app
 * config and analytics upload calls that the app's API methods make, answered from the ApiStore that they fill. A
 * sent message comes back in the next fetch; friends are the other accounts that signed in. The
 * bytes of a sent attachment (base64 "attachment" with its "attachment_type") are kept, and
 * messaging.getattachment (mid, aid) answers them with their type to a member of the thread.
 *
 * JSON shapes: a participant is {id, user_key?, name, email?} (id "fbid:UID" for an account,
 * "email:ADDRESS" or "phone:NUMBER" otherwise); a user is {type, id, first_name, last_name,
 * emails}; a message is {id, thread_id, timestamp, sender, text, offline_threading_id, source,
 * coordinates?, attachments, shares}; a thread is {thread_id, name, participants (each with
 * read_time), removed_participants, created_time, updated_time, last_message_time, snippet,
 * snippet_sender, folder, unread, archived, muted, pinned, image_url}. Recipients ("to") are a
 * JSON array of {type: "id"|"email"|"phone", value}.
 * The account's own participant carries its notification_setting in the thread.
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MessagingCalls {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final ApiStore store;

    private MessagingCalls(ApiStore store) {
        this.store = store;
    }

    static void register(ApiServer server) {
        final MessagingCalls calls = new MessagingCalls(server.getStore());
        final ApiStore store = server.getStore();
        server.register("messaging.getThreads", (account, params) -> {
            synchronized (store) {
                return calls.getThreads(account, params);
            }
        });
        server.register("messaging.getThread", (account, params) -> {
            synchronized (store) {
                return calls.getThread(account, params);
            }
        });
        server.register("messaging.getMessage", (account, params) -> {
            synchronized (store) {
                return calls.message(calls.memberMessage(account, ApiServer.required(params, "message_id")));
            }
        });
        server.register("messaging.getattachment", (account, params) -> {
            synchronized (store) {
                String id = ApiServer.required(params, "aid");
                JsonNode attachments = calls.memberMessage(account, ApiServer.required(params, "mid")).attachments;
                for (JsonNode attachment : attachments != null ? attachments : JSON.arrayNode()) {
                    if (id.equals(attachment.path("id").asText()) && store.getAttachmentBytes(id) != null) {
                        return ApiServer.file(attachment.path("mime_type").asText(), store.getAttachmentBytes(id));
                    }
                }
                throw notFound("attachment", id);
            }
        });
        server.register("messaging.send", (account, params) -> {
            synchronized (store) {
                return calls.send(account, calls.memberThread(account, ApiServer.required(params, "thread_id")), params);
            }
        });
        server.register("messaging.createThread", (account, params) -> {
            synchronized (store) {
                List<String> recipients = calls.recipients(ApiServer.required(params, "to"));
                ApiStore.Thread thread = store.newThread();
                thread.members.add(participantId(account));
                for (String recipient : recipients) {
                    if (!thread.members.contains(recipient)) {
                        thread.members.add(recipient);
                    }
                }
                thread.name = params.get("name");
                return calls.send(account, thread, params);
            }
        });
        server.register("messaging.addMembers", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                for (String recipient : calls.recipients(ApiServer.required(params, "to"))) {
                    if (!thread.members.contains(recipient)) {
                        thread.members.add(recipient);
                        thread.removedMembers.remove(recipient);
                    }
                }
                thread.updatedTime = store.now();
                return JSON.booleanNode(true);
            }
        });
        server.register("messaging.removeMember", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                String member = ApiServer.required(params, "participant_id");
                if (!thread.members.remove(member)) {
                    throw notFound("participant", member);
                }
                thread.removedMembers.add(member);
                thread.updatedTime = store.now();
                return JSON.booleanNode(true);
            }
        });
        server.register("messaging.setThreadImage", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                thread.imageData = ApiServer.required(params, "image");
                thread.imageType = ApiServer.required(params, "image_type");
                thread.updatedTime = store.now();
                return JSON.textNode(dataUri(thread.imageType, thread.imageData));
            }
        });
        server.register("messaging.uploadShare", (account, params) -> {
            ObjectNode share = JSON.objectNode();
            share.put("name", params.get("name"));
            share.put("image_url", dataUri(ApiServer.required(params, "image_type"), ApiServer.required(params, "image")));
            share.put("href", share.get("image_url").getTextValue());
            return share;
        });
        server.register("push.register", (account, params) -> {
            store.setPushToken(account.uid, ApiServer.required(params, "type"), ApiServer.required(params, "token"));
            return JSON.booleanNode(true);
        });
        server.register("messaging.setNotificationSetting", (account, params) -> {
            store.setNotificationSetting(account.uid, ApiServer.required(params, "setting"));
            return JSON.booleanNode(true);
        });
        server.register("messaging.markThread", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                boolean state = Boolean.parseBoolean(ApiServer.required(params, "state"));
                String mark = ApiServer.required(params, "mark");
                if ("read".equals(mark)) {
                    thread.readTimes.put(account.uid, state ? thread.getLastMessageTime() : 0L);
                } else if ("archived".equals(mark)) {
                    setFlag(thread.archivedBy, account.uid, state);
                } else {
                    throw new ApiError(ApiError.INVALID_PARAMETER, "unknown mark " + mark);
                }
                return JSON.booleanNode(true);
            }
        });
        server.register("messaging.modifyThread", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                if (params.containsKey("name")) {
                    thread.name = params.get("name").length() > 0 ? params.get("name") : null;
                    thread.updatedTime = store.now();
                }
                setFlagIfGiven(thread.mutedBy, account.uid, params.get("muted"));
                setFlagIfGiven(thread.pinnedBy, account.uid, params.get("pinned"));
                setFlagIfGiven(thread.archivedBy, account.uid, params.get("archived"));
                if (params.containsKey("notification_setting")) {
                    thread.notificationSettings.put(account.uid, params.get("notification_setting"));
                }
                return JSON.booleanNode(true);
            }
        });
        server.register("messaging.deleteThread", (account, params) -> {
            synchronized (store) {
                calls.memberThread(account, ApiServer.required(params, "thread_id")).deletedBy.add(account.uid);
                return JSON.booleanNode(true);
            }
        });
        server.register("messaging.deleteMessages", (account, params) -> {
            synchronized (store) {
                ApiStore.Thread thread = calls.memberThread(account, ApiServer.required(params, "thread_id"));
                for (String id : ApiServer.required(params, "message_ids").split(",")) {
                    ApiStore.Message message = store.getMessage(id);
                    if (message == null || !message.threadId.equals(thread.id)) {
                        throw notFound("message", id);
                    }
                    message.deletedBy.add(account.uid);
                }
                return JSON.booleanNode(true);
            }
        });
        server.register("users.getInfo", (account, params) -> {
            ArrayNode users = JSON.arrayNode();
            if (!params.containsKey("uids")) {
                users.add(user(account));
                return users;
            }
            for (String uid : params.get("uids").split(",")) {
                ApiStore.Account other = store.getAccount(uid);
                if (other == null) {
                    throw notFound("user", uid);
                }
                users.add(user(other));
            }
            return users;
        });
        server.register("users.getFriends", (account, params) -> {
            String query = params.get("query");
            String uid = params.get("uid");
            ArrayNode users = JSON.arrayNode();
            for (ApiStore.Account other : store.getAccounts()) {
                if (other.uid.equals(account.uid) || (uid != null && !uid.equals(other.uid))) {
                    continue;
                }
                if (query == null || other.name.toLowerCase().startsWith(query.toLowerCase())
                        || other.email.toLowerCase().startsWith(query.toLowerCase())) {
                    users.add(user(other));
                }
            }
            if (uid != null && users.size() == 0) {
                throw notFound("friend", uid);
            }
            ObjectNode reply = JSON.objectNode();
            reply.put("users", users);
            reply.put("has_more", false);
            return reply;
        });
        server.register("auth.sso", (account, params) -> {
            ObjectNode reply = JSON.objectNode();
            reply.put("uid", account.uid);
            reply.put("access_token", store.newSession(account));
            reply.put("name", account.name);
            return reply;
        });
        server.register("analytics.upload", (account, params) -> {
            JsonNode events = parse(ApiServer.required(params, "log"));
            if (events == null || !events.isArray()) {
                throw new ApiError(ApiError.INVALID_PARAMETER, "log must be a JSON array of events");
            }
            store.addAnalyticsEvents(events);
            return JSON.numberNode(events.size());
        });
        server.register("mobile.getAppConfig", (account, params) -> {
            ObjectNode reply = JSON.objectNode();
            ObjectNode gatekeepers = reply.putObject("gatekeepers");
            for (Map.Entry<String, Boolean> gatekeeper : store.getGatekeepers().entrySet()) {
                gatekeepers.put(gatekeeper.getKey(), gatekeeper.getValue());
            }
            return reply;
        });
    }

    private JsonNode getThreads(ApiStore.Account account, Map<String, String> params) throws ApiError {
        boolean archived = "archived".equals(params.get("folder"));
        long since = longParam(params, "since", -1);
        long before = longParam(params, "before", Long.MAX_VALUE);
        int limit = (int) longParam(params, "limit", 20);
        List<ApiStore.Thread> threads = new ArrayList<ApiStore.Thread>();
        int unread = 0;
        for (ApiStore.Thread thread : store.getThreads()) {
            if (!thread.members.contains(participantId(account)) || thread.deletedBy.contains(account.uid)) {
                continue;
            }
            if (isUnread(thread, account)) {
                unread++;
            }
            if (thread.archivedBy.contains(account.uid) == archived && thread.updatedTime > since
                    && thread.getLastMessageTime() < before) {
                threads.add(thread);
            }
        }
        Collections.sort(threads, new Comparator<ApiStore.Thread>() {
            @Override
            public int compare(ApiStore.Thread a, ApiStore.Thread b) {
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        ObjectNode reply = JSON.objectNode();
        reply.put("has_more", threads.size() > limit);
        ArrayNode threadNodes = reply.putArray("threads");
        Set<String> members = new LinkedHashSet<String>();
        for (ApiStore.Thread thread : threads.subList(0, Math.min(limit, threads.size()))) {
            threadNodes.add(thread(thread, account, params));
            members.addAll(thread.members);
        }
        reply.put("users", users(members));
        ObjectNode counts = reply.putObject("folder_counts");
        counts.put("unread_count", unread);
        counts.put("unseen_count", unread);
        counts.put("last_seen_time", 0);
        reply.put("sync_time", store.now());
        reply.put("notification_setting", store.getNotificationSetting(account.uid));
        return reply;
    }

    private JsonNode getThread(ApiStore.Account account, Map<String, String> params) throws ApiError {
        ApiStore.Thread thread = memberThread(account, ApiServer.required(params, "thread_id"));
        long since = longParam(params, "since", -1);
        long before = longParam(params, "before", Long.MAX_VALUE);
        int limit = (int) longParam(params, "limit", 50);
        List<ApiStore.Message> messages = new ArrayList<ApiStore.Message>();
        for (ApiStore.Message message : thread.messages) {
            if (!message.deletedBy.contains(account.uid) && message.timestamp > since && message.timestamp < before) {
                messages.add(message);
            }
        }
        ObjectNode reply = JSON.objectNode();
        reply.put("thread", thread(thread, account, params));
        ArrayNode messageNodes = reply.putArray("messages");
        for (int i = messages.size() - 1; i >= Math.max(0, messages.size() - limit); i--) {
            messageNodes.add(message(messages.get(i)));
        }
        reply.put("includes_first_message", since < 0 && messages.size() <= limit);
        reply.put("users", users(thread.members));
        return reply;
    }

    private JsonNode send(ApiStore.Account account, ApiStore.Thread thread, Map<String, String> params) throws ApiError {
        JsonNode attachments = JSON.arrayNode();
        if (params.containsKey("attachment")) {
            ObjectNode attachment = ((ArrayNode) attachments).addObject();
            String id = store.newId();
            attachment.put("id", id);
            String type = ApiServer.required(params, "attachment_type");
            attachment.put("type", type.startsWith("image/") ? 1 : 0);
            attachment.put("mime_type", type);
            attachment.put("filename", params.containsKey("attachment_name") ? params.get("attachment_name") : "attachment");
            byte[] bytes = Base64.getDecoder().decode(params.get("attachment"));
            attachment.put("file_size", bytes.length);
            store.putAttachmentBytes(id, bytes);
        }
        ApiStore.Message message = store.addMessage(thread, participantId(account), params.get("body"),
                params.get("offline_threading_id"), params.get("source"), parse(params.get("coordinates")),
                attachments, params.containsKey("shares") ? parse(params.get("shares")) : JSON.arrayNode());
        thread.readTimes.put(account.uid, message.timestamp);
        ObjectNode reply = JSON.objectNode();
        reply.put("thread_id", thread.id);
        reply.put("message_id", message.id);
        reply.put("timestamp", message.timestamp);
        return reply;
    }

    /** A message of a thread the account takes part in, not deleted for it, or NOT_FOUND. */
    private ApiStore.Message memberMessage(ApiStore.Account account, String messageId) throws ApiError {
        ApiStore.Message message = store.getMessage(messageId);
        if (message == null || message.deletedBy.contains(account.uid)) {
            throw notFound("message", messageId);
        }
        memberThread(account, message.threadId);
        return message;
    }

    /** A thread the account takes part in, or NOT_FOUND. */
    private ApiStore.Thread memberThread(ApiStore.Account account, String threadId) throws ApiError {
        ApiStore.Thread thread = store.getThread(threadId);
        if (thread == null || !thread.members.contains(participantId(account)) || thread.deletedBy.contains(account.uid)) {
            throw notFound("thread", threadId);
        }
        return thread;
    }

    private List<String> recipients(String to) throws ApiError {
        JsonNode array = parse(to);
        if (array == null || !array.isArray() || array.size() == 0) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "to must be a non-empty JSON array");
        }
        List<String> ids = new ArrayList<String>();
        for (JsonNode recipient : array) {
            String type = recipient.path("type").asText();
            String value = recipient.path("value").asText();
            if ("id".equals(type)) {
                if (store.getAccount(value) == null) {
                    throw notFound("user", value);
                }
                ids.add("fbid:" + value);
            } else if ("email".equals(type) || "phone".equals(type)) {
                ids.add(type + ":" + value);
            } else {
                throw new ApiError(ApiError.INVALID_PARAMETER, "unknown recipient type " + type);
            }
        }
        return ids;
    }

    /** Other members' read times are given only when "read_receipts" is true. */
    private ObjectNode thread(ApiStore.Thread thread, ApiStore.Account account, Map<String, String> params) {
        boolean readReceipts = Boolean.parseBoolean(params.get("read_receipts"));
        ObjectNode node = JSON.objectNode();
        node.put("thread_id", thread.id);
        node.put("name", thread.name);
        ArrayNode participants = node.putArray("participants");
        for (String member : thread.members) {
            ObjectNode participant = participant(member);
            ApiStore.Account memberAccount = member.startsWith("fbid:") ? store.getAccount(member.substring(5)) : null;
            Long readTime = memberAccount != null && (readReceipts || memberAccount == account)
                    ? thread.readTimes.get(memberAccount.uid) : null;
            participant.put("read_time", readTime != null ? readTime : 0L);
            if (memberAccount == account) {
                participant.put("notification_setting", thread.notificationSettings.get(account.uid));
            }
            participants.add(participant);
        }
        ArrayNode removed = node.putArray("removed_participants");
        for (String member : thread.removedMembers) {
            removed.add(participant(member));
        }
        node.put("created_time", thread.createdTime);
        node.put("updated_time", thread.updatedTime);
        node.put("last_message_time", thread.getLastMessageTime());
        ApiStore.Message last = null;
        for (ApiStore.Message message : thread.messages) {
            if (!message.deletedBy.contains(account.uid)) {
                last = message;
            }
        }
        if (last != null) {
            node.put("snippet", last.text);
            node.put("snippet_sender", participant(last.senderId));
        }
        boolean archived = thread.archivedBy.contains(account.uid);
        node.put("folder", archived ? "archived" : "inbox");
        node.put("unread", isUnread(thread, account));
        node.put("archived", archived);
        node.put("muted", thread.mutedBy.contains(account.uid));
        node.put("pinned", thread.pinnedBy.contains(account.uid));
        if (thread.imageData != null) {
            node.put("image_url", dataUri(thread.imageType, thread.imageData));
        }
        return node;
    }

    private ObjectNode message(ApiStore.Message message) {
        ObjectNode node = JSON.objectNode();
        node.put("id", message.id);
        node.put("thread_id", message.threadId);
        node.put("timestamp", message.timestamp);
        node.put("sender", participant(message.senderId));
        node.put("text", message.text);
        node.put("offline_threading_id", message.offlineThreadingId);
        node.put("source", message.source);
        if (message.coordinates != null) {
            node.put("coordinates", message.coordinates);
        }
        node.put("attachments", message.attachments);
        node.put("shares", message.shares);
        return node;
    }

    private ObjectNode participant(String participantId) {
        ObjectNode node = JSON.objectNode();
        node.put("id", participantId);
        ApiStore.Account account = participantId.startsWith("fbid:") ? store.getAccount(participantId.substring(5)) : null;
        if (account != null) {
            node.put("user_key", "FACEBOOK:" + account.uid);
            node.put("name", account.name);
            node.put("email", account.email);
        } else {
            String value = participantId.substring(participantId.indexOf(':') + 1);
            node.put("name", value);
            if (participantId.startsWith("email:")) {
                node.put("email", value);
            }
        }
        return node;
    }

    private ArrayNode users(Iterable<String> participantIds) {
        ArrayNode users = JSON.arrayNode();
        for (String id : participantIds) {
            ApiStore.Account account = id.startsWith("fbid:") ? store.getAccount(id.substring(5)) : null;
            if (account != null) {
                users.add(user(account));
            }
        }
        return users;
    }

    private static ObjectNode user(ApiStore.Account account) {
        ObjectNode user = JSON.objectNode();
        user.put("type", "FACEBOOK");
        user.put("id", account.uid);
        String[] names = account.name.split(" ", 2);
        user.put("first_name", names[0]);
        user.put("last_name", names.length > 1 ? names[1] : null);
        ObjectNode email = user.putArray("emails").addObject();
        email.put("address", account.email);
        email.put("type", 0);
        return user;
    }

    private boolean isUnread(ApiStore.Thread thread, ApiStore.Account account) {
        Long readTime = thread.readTimes.get(account.uid);
        return !thread.messages.isEmpty() && (readTime == null || readTime < thread.getLastMessageTime());
    }

    private static String participantId(ApiStore.Account account) {
        return "fbid:" + account.uid;
    }

    private static void setFlag(Set<String> set, String uid, boolean on) {
        if (on) {
            set.add(uid);
        } else {
            set.remove(uid);
        }
    }

    /** A flag that the call leaves out stays as it is. */
    private static void setFlagIfGiven(Set<String> set, String uid, String value) {
        if (value != null) {
            setFlag(set, uid, Boolean.parseBoolean(value));
        }
    }

    private static String dataUri(String type, String base64) {
        return "data:" + type + ";base64," + base64;
    }

    private static long longParam(Map<String, String> params, String name, long defaultValue) throws ApiError {
        String value = params.get(name);
        try {
            return value == null || value.length() == 0 ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.INVALID_PARAMETER, name + " is not a number");
        }
    }

    private static JsonNode parse(String json) throws ApiError {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return MAPPER.readTree(json);
        } catch (IOException e) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "not JSON: " + json);
        }
    }

    private static ApiError notFound(String what, String id) {
        return new ApiError(ApiError.NOT_FOUND, "no " + what + " " + id);
    }
}
