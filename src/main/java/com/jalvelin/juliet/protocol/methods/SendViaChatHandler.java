package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.threads.Message;

import org.apache.http.NameValuePair;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends a message over the chat (MQTT) connection while it is up: the same parameters as
 * SendMessageMethod, as a JSON object with the thread id, published with QoS 1 on the user's
 * "send" topic. The server's copy then arrives as a push, which PushDeserialization reads like any
 * other: the send waits a while for it (the push of its thread with its offline threading id).
 * When it does not come in time, the sent message stays non-authoritative.
 */
public class SendViaChatHandler {
    static final String TOPIC_SEND = "send";
    static final long CONFIRM_TIMEOUT_MS = 5000;

    private final MqttConnectionManager mqttConnectionManager;
    private final PushDeserialization pushDeserialization;
    private final SendMessageParameterHelper sendMessageParameterHelper;

    public SendViaChatHandler(MqttConnectionManager mqttConnectionManager, PushDeserialization pushDeserialization,
            SendMessageParameterHelper sendMessageParameterHelper) {
        this.mqttConnectionManager = mqttConnectionManager;
        this.pushDeserialization = pushDeserialization;
        this.sendMessageParameterHelper = sendMessageParameterHelper;
    }

    /**
     * The message as sent (non-authoritative), or null when there is no chat connection to send
     * it on: the caller then sends it through the API.
     */
    public Message sendMessage(Message message) throws IOException {
        String topic = mqttConnectionManager.getTopic(TOPIC_SEND);
        if (!mqttConnectionManager.isConnected() || topic == null) {
            return null;
        }
        ObjectNode payload = JsonNodeFactory.instance.objectNode();
        payload.put("thread_id", message.getThreadId());
        for (NameValuePair param : sendMessageParameterHelper.getParameters(message)) {
            payload.put(param.getName(), param.getValue());
        }
        final String threadId = message.getThreadId();
        final long offlineThreadingId = message.getOfflineThreadingId();
        final BlockingQueue<Message> confirmations = new LinkedBlockingQueue<Message>();
        MqttConnectionManager.Listener listener = new MqttConnectionManager.Listener() {
            @Override
            public void onMessage(String kind, byte[] push) {
                if (MqttConnectionManager.TOPIC_PUSH.equals(kind)) {
                    Message pushed = pushDeserialization.deserializeMessage(new String(push, Charset.forName("UTF-8")));
                    if (pushed != null && pushed.getThreadId().equals(threadId) && pushed.getOfflineThreadingId() == offlineThreadingId) {
                        confirmations.add(pushed);
                    }
                }
            }
        };
        mqttConnectionManager.addListener(listener);
        try {
            if (!mqttConnectionManager.publish(topic, payload.toString().getBytes(Charset.forName("UTF-8")), 1)) {
                return null;
            }
            Message serverCopy = confirmations.poll(CONFIRM_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (serverCopy != null) {
                return serverCopy;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            mqttConnectionManager.removeListener(listener);
        }
        return Message.newBuilder().copyFrom(message).setNonAuthoritative(true).build();
    }
}
