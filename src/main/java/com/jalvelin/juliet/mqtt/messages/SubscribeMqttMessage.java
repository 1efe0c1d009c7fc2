package com.jalvelin.juliet.mqtt.messages;

/**
 * Subscribe message: a message id and the topics with their QoS.
 */
public class SubscribeMqttMessage extends MqttMessage {

    public SubscribeMqttMessage(FixedHeader fixedHeader, MessageIdVariableHeader variableHeader, SubscribePayload payload) {
        super(fixedHeader, variableHeader, payload);
    }

    public MessageIdVariableHeader getMessageIdVariableHeader() {
        return (MessageIdVariableHeader) getVariableHeader();
    }

    public SubscribePayload getSubscribePayload() {
        return (SubscribePayload) getPayload();
    }
}
