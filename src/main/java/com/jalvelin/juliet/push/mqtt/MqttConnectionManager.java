/*
 * Keeps one MQTT session alive on a background thread and passes each incoming publish to the
 * listeners. start() launches a loop thread: when the user is signed in and the network is up, it
 * opens a socket, sends CONNECT, needs a CONNACK with code 0, subscribes, and then reads until an
 * IOException. After that it waits out a doubling backoff, which a network broadcast or stop() can
 * cut short. While a session lasts, a second thread sends a PINGREQ every keepalive. The instance
 * monitor guards the shared fields and every write through the encoder, so the reader, the pinger,
 * publish() and stop() never interleave frames.
 */
package com.jalvelin.juliet.push.mqtt;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvelin.juliet.activity.SafeBroadcastReceiver;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.mqtt.messages.ConnAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnectMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnectPayloadBuilder;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.FixedHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.MessageIdVariableHeader;
import com.jalvelin.juliet.mqtt.messages.MessageTypes;
import com.jalvelin.juliet.mqtt.messages.MqttMessage;
import com.jalvelin.juliet.mqtt.messages.PubAckMessage;
import com.jalvelin.juliet.mqtt.messages.PublishMqttMessage;
import com.jalvelin.juliet.mqtt.messages.PublishVariableHeader;
import com.jalvelin.juliet.mqtt.messages.SubscribeMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubscribePayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeTopic;
import com.jalvelin.juliet.mqtt.serialization.MessageDecoder;
import com.jalvelin.juliet.mqtt.serialization.MessageEncoder;
import com.jalvelin.juliet.mqtt.serialization.MessageFactory;
import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/**
 * Keeps one MQTT connection to the broker of OrcaMqttConfig while started: connects with the
 * device's client id and the user's credentials, subscribes to the user's topics, pings within the
 * keepalive, hands each arriving publish to the listeners and reconnects with backoff, at once when
 * the network returns.
 */
public class MqttConnectionManager {
    private static final String TAG = "orca:MqttConnectionManager";

    /**
     * Broadcast with EXTRA_CONNECTED true once CONNACK is accepted and SUBSCRIBE is sent, and
     * false when that session's read loop ends.
     */
    public static final String ACTION_CONNECTION_CHANGED = "com.jalvelin.juliet.push.mqtt.ACTION_CONNECTION_CHANGED";
    public static final String EXTRA_CONNECTED = "connected";

    /** Topic kinds: each user's topic is /u/USER_ID/KIND */
    public static final String TOPIC_PUSH = "push";
    public static final String TOPIC_PRESENCE = "presence";
    public static final String TOPIC_RECEIPTS = "receipts";

    /**
     * Used three ways: as the keepalive sent in CONNECT, as the pinger's sleep of 60000 ms between
     * PINGREQs, and in the read timeout of 60 * 1500 = 90000 ms.
     */
    static final int KEEPALIVE_SECONDS = 60;
    static final long MIN_BACKOFF_MS = 1000;
    /**
     * Backoff grows 1000, 2000, 4000 ms and so on after each attempt, capped at 300000 ms.
     */
    static final long MAX_BACKOFF_MS = 5 * 60 * 1000;
    private static final int CONNECT_TIMEOUT_MS = 20000;

    /** Receives the publishes of the user's topics, on the connection's thread. */
    public interface Listener {
        void onMessage(String kind, byte[] payload);
    }

    private final Application application;
    private final UniqueIdForDeviceGenerator deviceIdGenerator;
    private final OrcaAuthenticationManager authManager;
    private final OrcaActivityBroadcaster activityBroadcaster;
    private final ConnectivityManager connectivityManager;
    private final OrcaConfig config;
    private final Provider<OrcaMqttConfig> mqttConfigProvider;
    private final MqttSsl mqttSsl;
    private final Provider<Boolean> isPresenceEnabled;
    private final Provider<Boolean> isDeliveredReadReceiptEnabled;
    /**
     * Copy-on-write, so listeners can be added or removed from any thread while handlePublish
     * iterates on the connection thread.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private final SafeBroadcastReceiver networkReceiver;

    /**
     * Null when stopped. Each loop compares it with its own thread, so a thread left over from a
     * stop and a new start() exits by itself.
     */
    private Thread connectionThread;
    private Socket socket;
    private MessageEncoder encoder;
    /**
     * True only from the SUBSCRIBE write until that session's read loop ends. It gates the writes
     * of publish(), stop() and the pinger.
     */
    private boolean connected;
    /**
     * Set by retryNow() to end a backoff wait early. It is cleared when each wait begins, so a
     * wake-up that arrives during a session is dropped.
     */
    private boolean wakeUp;
    private long backoffMs = MIN_BACKOFF_MS;
    private int nextMessageId = 1;
    private String userId;

    public MqttConnectionManager(Application application, UniqueIdForDeviceGenerator deviceIdGenerator,
            OrcaAuthenticationManager authManager, OrcaActivityBroadcaster activityBroadcaster,
            ConnectivityManager connectivityManager, OrcaConfig config, Provider<OrcaMqttConfig> mqttConfigProvider,
            MqttSsl mqttSsl, Provider<Boolean> isPresenceEnabled, Provider<Boolean> isDeliveredReadReceiptEnabled) {
        this.application = application;
        this.deviceIdGenerator = deviceIdGenerator;
        this.authManager = authManager;
        this.activityBroadcaster = activityBroadcaster;
        this.connectivityManager = connectivityManager;
        this.config = config;
        this.mqttConfigProvider = mqttConfigProvider;
        this.mqttSsl = mqttSsl;
        this.isPresenceEnabled = isPresenceEnabled;
        this.isDeliveredReadReceiptEnabled = isDeliveredReadReceiptEnabled;
        // Registered in start() and unregistered in stop(), so it reacts only while the manager is
        // started.
        this.networkReceiver = new SafeBroadcastReceiver(application, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) {
            @Override
            public void handleReceive(Context context, Intent intent) {
                // Only a broadcast that finds a connected network skips the backoff; a broadcast
                // for losing the network does nothing here.
                if (isNetworkConnected()) {
                    retryNow();
                }
            }
        };
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Starts keeping the connection; a second call while started does nothing. */
    public synchronized void start() {
        // connectionThread doubles as the started flag.
        if (connectionThread != null) {
            return;
        }
        networkReceiver.register();
        // After a fresh start, the first failed attempt is followed by only a 1000 ms wait.
        backoffMs = MIN_BACKOFF_MS;
        connectionThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread passes itself, so the loop can tell whether it is still the current
                // one after stop() and a new start().
                runConnectionLoop(Thread.currentThread());
            }
        }, "MqttConnection");
        connectionThread.start();
    }

    /** Disconnects and stops reconnecting. */
    public void stop() {
        Thread thread;
        synchronized (this) {
            thread = connectionThread;
            if (thread == null) {
                return;
            }
            // Clearing the field under the lock is what ends the loop: isRunning() and every later
            // check fail for the old thread.
            connectionThread = null;
            networkReceiver.unregister();
            // The write happens under the lock, so it cannot split a frame that the pinger or
            // publish() is writing.
            if (connected) {
                try {
                    encoder.encodeMessage(new MqttMessage(header(MessageTypes.DISCONNECT, 0), null, null));
                } catch (IOException e) {
                    BLog.debug(TAG, "DISCONNECT not sent: " + e);
                }
            }
            // Closing the socket makes the reader's blocked read fail with an IOException, which
            // pulls the loop thread out of connectAndRead.
            closeSocket();
            // Wakes a loop thread waiting out its backoff, so it sees that connectionThread
            // changed and returns.
            notifyAll();
        }
        try {
            // Joined outside the lock because the loop thread needs the monitor to exit. It waits
            // at most 20000 ms and returns even if the thread is still running.
            thread.join(CONNECT_TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** The topic of the given kind for the signed-in user (null before a connection). */
    public synchronized String getTopic(String kind) {
        // Example: userId "42" and kind "push" give "/u/42/push".
        return userId == null ? null : "/u/" + userId + "/" + kind;
    }

    /**
     * Publishes to a topic; with qos 1 the broker acknowledges it. Returns false when there is no
     * connection to write on.
     */
    public synchronized boolean publish(String topic, byte[] payload, int qos) {
        if (!connected) {
            return false;
        }
        try {
            // qos 0 carries no packet id (-1), and a higher qos takes the next id. Any
            // acknowledgment arrives on the read loop, which acts only on PUBLISH.
            encoder.encodeMessage(new PublishMqttMessage(header(MessageTypes.PUBLISH, qos),
                    new PublishVariableHeader(topic, qos > 0 ? takeMessageId() : -1), payload));
            return true;
        } catch (IOException e) {
            BLog.warn(TAG, "publish failed", e);
            // Closing the socket makes the reader fail as well, so the loop reconnects. connected
            // stays true until that read loop's finally block runs.
            closeSocket();
            return false;
        }
    }

    /** Network is back: skip the rest of the backoff. */
    synchronized void retryNow() {
        // Attempts after the network returns start again from 1000 ms.
        backoffMs = MIN_BACKOFF_MS;
        wakeUp = true;
        notifyAll();
    }

    private boolean isNetworkConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private synchronized boolean isRunning(Thread thread) {
        return connectionThread == thread;
    }

    private void runConnectionLoop(Thread thread) {
        while (isRunning(thread)) {
            // Without sign-in or a network, no attempt is made and the thread goes straight to the
            // backoff wait, re-checking at growing intervals.
            if (authManager.isAuthenticated() && isNetworkConnected()) {
                try {
                    connectAndRead(thread);
                } catch (IOException e) {
                    BLog.info(TAG, "connection lost: " + e);
                }
            }
            synchronized (this) {
                // Closes whatever socket the ended attempt left, whether it failed before or after
                // CONNACK.
                closeSocket();
                if (connectionThread != thread) {
                    return;
                }
                // wait out the backoff, unless the network comes back or we are stopped
                long waitUntil = System.currentTimeMillis() + backoffMs;
                // This wait uses the value from before doubling. A session that got a successful
                // CONNACK reset it to 1000 ms first.
                backoffMs = Math.min(backoffMs * 2, MAX_BACKOFF_MS);
                wakeUp = false;
                long left;
                // Recomputes the time left after each early or spurious wake-up. It ends on
                // wakeUp, on stop, or when the deadline passes.
                while (!wakeUp && connectionThread == thread && (left = waitUntil - System.currentTimeMillis()) > 0) {
                    try {
                        wait(left);
                    } catch (InterruptedException e) {
                        // An interrupt ends this loop thread for good.
                        return;
                    }
                }
            }
        }
    }

    private void connectAndRead(Thread thread) throws IOException {
        OrcaMqttConfig mqttConfig = mqttConfigProvider.get();
        FacebookCredentials credentials = authManager.getCredentials();
        // A missing host or missing credentials skip the attempt without an exception, and the
        // caller then waits out the backoff.
        if (mqttConfig.getHost() == null || credentials == null) {
            return;
        }
        // Connecting happens outside the lock because it can take up to 20000 ms, and stop() and
        // publish() must not block meanwhile.
        Socket newSocket = mqttSsl.createSocket(mqttConfig.getHost(), mqttConfig.getPort(), CONNECT_TIMEOUT_MS);
        MessageDecoder decoder = new MessageDecoder(new MessageFactory());
        synchronized (this) {
            // stop() may have run while the socket was connecting; the new socket is then closed
            // and never handed to the other threads.
            if (connectionThread != thread) {
                newSocket.close();
                return;
            }
            socket = newSocket;
            userId = credentials.getUserId();
            // A new encoder for each session.
            encoder = new MessageEncoder();
            encoder.setOutputStream(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
            decoder.setInputStream(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
            // no answer within one and a half keepalives (pings included) means a dead connection
            socket.setSoTimeout(KEEPALIVE_SECONDS * 1500);
            // Protocol version 3 with a clean session, the short device id as client id, the user
            // id as username and the access token as password.
            encoder.encodeMessage(new ConnectMqttMessage(header(MessageTypes.CONNECT, 0),
                    new ConnectVariableHeaderBuilder().setProtocolVersion(3).setHasUserName(true).setHasPassword(true)
                            .setCleanSession(true).setKeepAliveTimeSeconds(KEEPALIVE_SECONDS).build(),
                    new ConnectPayloadBuilder().setClientId(deviceIdGenerator.getShortDeviceId())
                            .setUsername(credentials.getUserId()).setPassword(credentials.getAccessToken()).build()));
        }
        // The first frame must be a CONNACK with code 0; anything else ends the attempt as an
        // IOException.
        MqttMessage connAck = decoder.decodeMessage();
        if (!(connAck instanceof ConnAckMqttMessage)) {
            throw new IOException("Expected CONNACK, got type " + connAck.getMessageType());
        }
        int returnCode = ((ConnAckMqttMessage) connAck).getConnAckVariableHeader().getReturnCode();
        if (returnCode != 0) {
            throw new IOException("Connection refused, code " + returnCode);
        }
        synchronized (this) {
            // SUBSCRIBE takes a fresh packet id. Its SUBACK reaches the read loop and is not acted
            // on.
            encoder.encodeMessage(new SubscribeMqttMessage(header(MessageTypes.SUBSCRIBE, 1),
                    new MessageIdVariableHeader(takeMessageId()), new SubscribePayload(getSubscribeTopics())));
            connected = true;
            // The backoff resets only here, once the broker has accepted the session.
            backoffMs = MIN_BACKOFF_MS;
        }
        BLog.info(TAG, "connected to " + mqttConfig.getHost() + ":" + mqttConfig.getPort());
        broadcastConnection(true);
        Thread pinger = startPinger(thread);
        try {
            // Only an IOException leaves this loop: a closed socket, a failed PUBACK, or no frame
            // within the read timeout.
            while (true) {
                MqttMessage message = decoder.decodeMessage();
                if (message instanceof PublishMqttMessage) {
                    handlePublish((PublishMqttMessage) message);
                }
            }
        } finally {
            // Pairs with the true broadcast above: when the read loop ends, the pinger stops and
            // false is broadcast.
            pinger.interrupt();
            synchronized (this) {
                connected = false;
            }
            broadcastConnection(false);
        }
    }

    private List<SubscribeTopic> getSubscribeTopics() {
        List<SubscribeTopic> topics = Lists.newArrayList();
        // Push is always subscribed at qos 1. Presence (qos 0) and receipts (qos 1) are added when
        // their providers, read on each connect, return true.
        topics.add(new SubscribeTopic(getTopic(TOPIC_PUSH), 1));
        if (isPresenceEnabled.get()) {
            topics.add(new SubscribeTopic(getTopic(TOPIC_PRESENCE), 0));
        }
        if (isDeliveredReadReceiptEnabled.get()) {
            topics.add(new SubscribeTopic(getTopic(TOPIC_RECEIPTS), 1));
        }
        return topics;
    }

    private void handlePublish(PublishMqttMessage message) throws IOException {
        PublishVariableHeader variableHeader = message.getPublishVariableHeader();
        // A publish with qos above 0 gets its PUBACK before any listener runs.
        if (message.getFixedHeader().getQos() > 0) {
            synchronized (this) {
                encoder.encodeMessage(new PubAckMessage(header(MessageTypes.PUBACK, 0),
                        new MessageIdVariableHeader(variableHeader.getMessageId())));
            }
        }
        String topic = variableHeader.getTopicName();
        // The kind is the text after the last slash: "/u/42/push" gives "push", and a topic
        // without a slash gives the whole topic.
        String kind = topic.substring(topic.lastIndexOf('/') + 1);
        for (Listener listener : listeners) {
            try {
                // A listener's RuntimeException is logged, so the other listeners still get the
                // message and the session stays up.
                listener.onMessage(kind, message.getPublishPayload());
            } catch (RuntimeException e) {
                BLog.error(TAG, "listener failed on " + topic, e);
            }
        }
    }

    private Thread startPinger(final Thread connection) {
        Thread pinger = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // The first ping goes out one keepalive after connecting. The sleep is
                        // outside the lock, and the check and the write are inside it.
                        Thread.sleep(KEEPALIVE_SECONDS * 1000L);
                        synchronized (MqttConnectionManager.this) {
                            // Returns once the session has ended or a newer loop thread has
                            // replaced this one.
                            if (!connected || connectionThread != connection) {
                                return;
                            }
                            encoder.encodeMessage(new MqttMessage(header(MessageTypes.PINGREQ, 0), null, null));
                        }
                    }
                } catch (InterruptedException e) {
                    // connection closed
                } catch (IOException e) {
                    // A failed ping closes the socket, so the reader fails and the loop
                    // reconnects.
                    closeSocket();
                }
            }
        }, "MqttPing");
        pinger.start();
        return pinger;
    }

    private void broadcastConnection(boolean isConnected) {
        activityBroadcaster.broadcast(new Intent(ACTION_CONNECTION_CHANGED).putExtra(EXTRA_CONNECTED, isConnected));
    }

    private synchronized int takeMessageId() {
        int id = nextMessageId;
        // Cycles through 1..65535 and never yields 0: after 1 comes 2, and after 65535 comes 65535
        // % 65535 + 1 = 1.
        nextMessageId = nextMessageId % 0xffff + 1;
        return id;
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            // Set to null so later calls do nothing; stop(), the loop, publish() and the pinger
            // may all call this for the same socket.
            socket = null;
        }
    }

    private static FixedHeader header(int type, int qos) {
        return new FixedHeaderBuilder().setMessageType(type).setQos(qos).build();
    }
}
