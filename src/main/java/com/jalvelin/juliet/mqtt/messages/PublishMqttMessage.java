package com.jalvelin.juliet.mqtt.messages;

/**
 * Publish message: topic (and message id) in the variable header, raw bytes as payload.
 */
public class PublishMqttMessage extends MqttMessage {

    public PublishMqttMessage(FixedHeader fixedHeader, PublishVariableHeader variableHeader, byte[] payload) {
        super(fixedHeader, variableHeader, payload);
    }

    public PublishVariableHeader getPublishVariableHeader() {
        return (PublishVariableHeader) getVariableHeader();
    }

    public byte[] getPublishPayload() {
        return (byte[]) getPayload();
    }
}
