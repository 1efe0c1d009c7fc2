package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.threads.Message;

import org.apache.http.NameValuePair;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Sends a message over the chat (MQTT) connection while it is up: the same parameters as
 * SendMessageMethod, as a JSON object with the thread id, published with QoS 1 on the user's
 * "send" topic. The server's copy then arrives as a push, which PushDeserialization reads like any
 * other; until then the sent message stays non-authoritative.
 */
public class SendViaChatHandler {
    static final String TOPIC_SEND = "send";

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
        if (!mqttConnectionManager.publish(topic, payload.toString().getBytes(Charset.forName("UTF-8")), 1)) {
            return null;
        }
        return Message.newBuilder().copyFrom(message).setNonAuthoritative(true).build();
    }
}
