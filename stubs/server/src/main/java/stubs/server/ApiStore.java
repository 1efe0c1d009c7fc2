/*
 * Stand-in for the app's HTTP API backend (which can't be had): the data that the calls fill
 * and read. It starts empty; sign-in creates an account for a new login, the messaging calls
 * (MessagingCalls) create threads and messages and keep the bytes of their attachments.
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStore {
    public static class Account {
        public final String uid;
        public final String email;
        public final String name;
        final String password;

        Account(String uid, String email, String name, String password) {
            this.uid = uid;
            this.email = email;
            this.name = name;
            this.password = password;
        }
    }

    /**
     * A thread: its members are participant ids, "fbid:UID" for accounts, "email:ADDRESS" or
     * "phone:NUMBER" for people without one. Read times, folders and notification settings are
     * per account.
     */
    public static class Thread {
        public final String id;
        public final long createdTime;
        public String name;
        public String imageData;
        public String imageType;
        public final List<String> members = new ArrayList<String>();
        public final List<String> removedMembers = new ArrayList<String>();
        public final List<Message> messages = new ArrayList<Message>();
        public final Map<String, Long> readTimes = new HashMap<String, Long>();
        public final Map<String, String> notificationSettings = new HashMap<String, String>();
        public final Set<String> archivedBy = new HashSet<String>();
        public final Set<String> mutedBy = new HashSet<String>();
        public final Set<String> pinnedBy = new HashSet<String>();
        public final Set<String> deletedBy = new HashSet<String>();
        public long updatedTime;

        Thread(String id, long createdTime) {
            this.id = id;
            this.createdTime = createdTime;
            this.updatedTime = createdTime;
        }

        public long getLastMessageTime() {
            return messages.isEmpty() ? createdTime : messages.get(messages.size() - 1).timestamp;
        }
    }

    /** A message; attachments, shares and coordinates are kept as the JSON they were sent as. */
    public static class Message {
        public final String id;
        public final String threadId;
        public final String senderId;
        public final String text;
        public final long timestamp;
        public final String offlineThreadingId;
        public final String source;
        public final JsonNode coordinates;
        public final JsonNode attachments;
        public final JsonNode shares;
        public final Set<String> deletedBy = new HashSet<String>();

        Message(String id, String threadId, String senderId, String text, long timestamp, String offlineThreadingId, String source,
                JsonNode coordinates, JsonNode attachments, JsonNode shares) {
            this.id = id;
            this.threadId = threadId;
            this.senderId = senderId;
            this.text = text;
            this.timestamp = timestamp;
            this.offlineThreadingId = offlineThreadingId;
            this.source = source;
            this.coordinates = coordinates;
            this.attachments = attachments;
            this.shares = shares;
        }
    }

    private final Map<String, Thread> threads = new LinkedHashMap<String, Thread>();
    private final Map<String, Message> messages = new HashMap<String, Message>();
    private final Map<String, byte[]> attachmentBytes = new HashMap<String, byte[]>();
    private final Map<String, Boolean> gatekeepers = new HashMap<String, Boolean>();
    private final Map<String, String> pushTokens = new HashMap<String, String>();
    private final Map<String, String> notificationSettings = new HashMap<String, String>();
    private final List<JsonNode> analyticsEvents = new ArrayList<JsonNode>();
    private long lastTime;
    private final Map<String, Account> accountsByEmail = new HashMap<String, Account>();
    private final Map<String, Account> sessions = new HashMap<String, Account>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100001;

    /** A new id for any stored object (users, threads, messages). */
    public synchronized String newId() {
        return Long.toString(nextId++);
    }

    /**
     * Signs in: a new login creates its account with that password, a known one must match it.
     * Returns the new session's token.
     */
    public synchronized String signIn(String email, String password, String name) throws ApiError {
        Account account = accountsByEmail.get(email);
        if (account == null) {
            account = new Account(newId(), email, name != null ? name : email.split("@")[0], password);
            accountsByEmail.put(email, account);
        } else if (!account.password.equals(password)) {
            throw new ApiError(ApiError.WRONG_PASSWORD, "wrong password for " + email);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, account);
        return token;
    }

    /** Ends a session: its token no longer signs calls. */
    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    public synchronized Account getSession(String token) {
        return token != null ? sessions.get(token) : null;
    }

    /** A further session for a signed-in account (single sign-on from another app). */
    public synchronized String newSession(Account account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, account);
        return token;
    }

    public synchronized Collection<Account> getAccounts() {
        return new ArrayList<Account>(accountsByEmail.values());
    }

    public synchronized Account getAccount(String uid) {
        for (Account account : accountsByEmail.values()) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    /** A time in ms, later than any given before, so that each change orders after the last. */
    public synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    public synchronized Thread newThread() {
        Thread thread = new Thread(newId(), now());
        threads.put(thread.id, thread);
        return thread;
    }

    public synchronized Thread getThread(String id) {
        return threads.get(id);
    }

    public synchronized List<Thread> getThreads() {
        return new ArrayList<Thread>(threads.values());
    }

    public synchronized Message addMessage(Thread thread, String senderId, String text, String offlineThreadingId, String source,
            JsonNode coordinates, JsonNode attachments, JsonNode shares) {
        Message message = new Message(newId(), thread.id, senderId, text, now(), offlineThreadingId, source, coordinates, attachments, shares);
        thread.messages.add(message);
        thread.updatedTime = message.timestamp;
        thread.archivedBy.clear();
        thread.deletedBy.clear();
        messages.put(message.id, message);
        return message;
    }

    public synchronized Message getMessage(String id) {
        return messages.get(id);
    }

    /** The bytes of a sent attachment, by the attachment's id. */
    public synchronized void putAttachmentBytes(String attachmentId, byte[] bytes) {
        attachmentBytes.put(attachmentId, bytes);
    }

    public synchronized byte[] getAttachmentBytes(String attachmentId) {
        return attachmentBytes.get(attachmentId);
    }

    public synchronized void addAnalyticsEvents(JsonNode events) {
        for (JsonNode event : events) {
            analyticsEvents.add(event);
        }
    }

    public synchronized List<JsonNode> getAnalyticsEvents() {
        return new ArrayList<JsonNode>(analyticsEvents);
    }

    /** The app's settings that get_app_info hands out; a test or the start sets them. */
    public synchronized void setGatekeeper(String name, boolean value) {
        gatekeepers.put(name, value);
    }

    /** Each account's notification setting for all its threads, in the app's serialized form. */
    public synchronized void setNotificationSetting(String uid, String setting) {
        notificationSettings.put(uid, setting);
    }

    public synchronized String getNotificationSetting(String uid) {
        return notificationSettings.get(uid);
    }

    /** Where each account's messages are pushed besides MQTT: "type:token" by uid. */
    public synchronized void setPushToken(String uid, String type, String token) {
        pushTokens.put(uid, type + ":" + token);
    }

    public synchronized String getPushToken(String uid) {
        return pushTokens.get(uid);
    }

    public synchronized Map<String, Boolean> getGatekeepers() {
        return new HashMap<String, Boolean>(gatekeepers);
    }
}
