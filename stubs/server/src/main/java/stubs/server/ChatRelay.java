/*
 * Stand-in for the app's chat backend (which can't be had): the server's side of the MQTT
 * connection. Given a broker address, it connects with its own minimal MQTT 3.1 client (CONNECT,
 * SUBSCRIBE, PUBLISH, PUBACK) and subscribes to every user's "send" topic (/u/+/send). A message
 * published there, a JSON object {thread_id, body, offline_threading_id, source?, coordinates?,
 * shares?} as the app's chat send writes it, is stored as the API's messaging.send stores it (for
 * the account of the topic), and its push {thread_id, message_id, sender_id, sender_name, text,
 * timestamp, offline_threading_id, source?, coordinates?} is published with QoS 1 to /u/UID/push of
 * each member of the thread with an account, the sender included, whose copy confirms the send.
 * A send the API refuses is dropped.
 *
 * Presence follows from what the relay sees: a user who sent over the chat connection is active
 * (in chat, on mobile). After each send, each member of the thread with an account gets its full
 * presence list on /u/UID/presence, as the app's presence parser reads it: {"full": true, "list":
 * [{"uid", "a": true, "m": true}]}, one entry for each active user who shares a thread with it.
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRelay {
    private static final int CONNECT = 1, CONNACK = 2, PUBLISH = 3, PUBACK = 4, SUBSCRIBE = 8;
    private static final String SEND_TOPICS = "/u/+/send";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ApiServer server;
    private Socket socket;
    private OutputStream out;
    private int nextMessageId = 1;
    private final Set<String> activeUids = ConcurrentHashMap.newKeySet();

    public ChatRelay(ApiServer server) {
        this.server = server;
    }

    /** Connects to the broker and relays sends until stop(). */
    public void start(String host, int port) throws IOException {
        socket = new Socket(host, port);
        out = socket.getOutputStream();
        final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        ByteArrayOutputStream connect = new ByteArrayOutputStream();
        DataOutputStream variable = new DataOutputStream(connect);
        variable.writeUTF("MQIsdp");
        variable.writeByte(3);
        variable.writeByte(0x02); // clean session
        variable.writeShort(0); // no keepalive
        variable.writeUTF("api-chat-relay");
        write(CONNECT << 4, connect.toByteArray());
        byte[] connAck = read(in);
        if ((connAck[0] & 0xff) >> 4 != CONNACK || connAck[connAck.length - 1] != 0) {
            socket.close();
            throw new IOException("broker refused the relay");
        }
        ByteArrayOutputStream subscribe = new ByteArrayOutputStream();
        DataOutputStream topics = new DataOutputStream(subscribe);
        topics.writeShort(takeMessageId());
        topics.writeUTF(SEND_TOPICS);
        topics.writeByte(1);
        write(SUBSCRIBE << 4 | 0x02, subscribe.toByteArray());
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        byte[] packet = read(in);
                        if ((packet[0] & 0xff) >> 4 == PUBLISH) {
                            handlePublish(packet);
                        }
                    }
                } catch (IOException closed) {
                    // stopped, or the broker went away
                }
            }
        }, "ChatRelay");
        reader.setDaemon(true);
        reader.start();
    }

    public void stop() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    /** A packet: its fixed header's first byte, then the rest (variable header and payload). */
    private static byte[] read(DataInputStream in) throws IOException {
        int type = in.readUnsignedByte();
        int length = 0;
        for (int shift = 0, digit = 0x80; (digit & 0x80) != 0; shift += 7) {
            digit = in.readUnsignedByte();
            length |= (digit & 0x7f) << shift;
        }
        byte[] packet = new byte[length + 1];
        packet[0] = (byte) type;
        in.readFully(packet, 1, length);
        return packet;
    }

    private synchronized void write(int firstByte, byte[] rest) throws IOException {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(firstByte);
        int length = rest.length;
        do {
            int digit = length & 0x7f;
            length >>= 7;
            packet.write(length > 0 ? digit | 0x80 : digit);
        } while (length > 0);
        packet.write(rest);
        out.write(packet.toByteArray());
        out.flush();
    }

    private synchronized int takeMessageId() {
        int id = nextMessageId;
        nextMessageId = nextMessageId % 0xffff + 1;
        return id;
    }

    private void handlePublish(byte[] packet) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet, 1, packet.length - 1));
        String topic = in.readUTF();
        int qos = (packet[0] >> 1) & 3;
        if (qos > 0) {
            int messageId = in.readUnsignedShort();
            write(PUBACK << 4, new byte[] {(byte) (messageId >> 8), (byte) messageId});
        }
        byte[] payload = new byte[in.available()];
        in.readFully(payload);
        String[] parts = topic.split("/");
        ApiStore.Account account = parts.length == 4 ? server.getStore().getAccount(parts[2]) : null;
        JsonNode send;
        try {
            send = MAPPER.readTree(new String(payload, StandardCharsets.UTF_8));
        } catch (IOException notJson) {
            return;
        }
        if (account == null || send == null || !send.isObject()) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (Iterator<Map.Entry<String, JsonNode>> fields = send.getFields(); fields.hasNext(); ) {
            Map.Entry<String, JsonNode> field = fields.next();
            params.put(field.getKey(), field.getValue().asText());
        }
        JsonNode reply = server.run("messaging.send", account, params);
        ApiStore.Message message = reply.has("message_id") ? server.getStore().getMessage(reply.get("message_id").asText()) : null;
        if (message == null) {
            return;
        }
        byte[] push = push(message, account).toString().getBytes(StandardCharsets.UTF_8);
        List<String> members;
        synchronized (server.getStore()) {
            members = new ArrayList<String>(server.getStore().getThread(message.threadId).members);
        }
        activeUids.add(account.uid);
        for (String member : members) {
            if (member.startsWith("fbid:")) {
                publish("/u/" + member.substring(5) + "/push", push);
                publish("/u/" + member.substring(5) + "/presence", presence(member));
            }
        }
    }

    /** The full presence list that a member sees: the active users who share a thread with it. */
    private byte[] presence(String member) {
        ObjectNode presence = JsonNodeFactory.instance.objectNode();
        presence.put("full", true);
        ArrayNode list = presence.putArray("list");
        Set<String> listed = new HashSet<String>();
        synchronized (server.getStore()) {
            for (ApiStore.Thread thread : server.getStore().getThreads()) {
                if (!thread.members.contains(member)) {
                    continue;
                }
                for (String other : thread.members) {
                    String uid = other.substring(other.indexOf(':') + 1);
                    if (other.startsWith("fbid:") && !other.equals(member) && activeUids.contains(uid) && listed.add(uid)) {
                        ObjectNode entry = list.addObject();
                        entry.put("uid", uid);
                        entry.put("a", true);
                        entry.put("m", true);
                    }
                }
            }
        }
        return presence.toString().getBytes(StandardCharsets.UTF_8);
    }

    private void publish(String topic, byte[] payload) throws IOException {
        ByteArrayOutputStream publish = new ByteArrayOutputStream();
        DataOutputStream variable = new DataOutputStream(publish);
        variable.writeUTF(topic);
        variable.writeShort(takeMessageId());
        variable.write(payload);
        write(PUBLISH << 4 | 0x02, publish.toByteArray());
    }

    private static ObjectNode push(ApiStore.Message message, ApiStore.Account sender) {
        ObjectNode push = JsonNodeFactory.instance.objectNode();
        push.put("thread_id", message.threadId);
        push.put("message_id", message.id);
        push.put("sender_id", sender.uid);
        push.put("sender_name", sender.name);
        push.put("text", message.text);
        push.put("timestamp", message.timestamp);
        push.put("offline_threading_id", message.offlineThreadingId);
        push.put("source", message.source);
        if (message.coordinates != null) {
            push.put("coordinates", message.coordinates);
        }
        return push;
    }
}
