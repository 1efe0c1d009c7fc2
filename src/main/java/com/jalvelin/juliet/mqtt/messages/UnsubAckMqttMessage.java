/*
 * Wraps an UNSUBACK message whose variable header is read as a message id; the only constructor
 * passes null for all three parts.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * No payload, but a variable header
 */
public class UnsubAckMqttMessage extends MqttMessage {

    @Override
    public Object getVariableHeader() {
        return getMessageIdVariableHeader();
    }

    public MessageIdVariableHeader getMessageIdVariableHeader() {
        return (MessageIdVariableHeader) super.getVariableHeader();
    }

    protected UnsubAckMqttMessage() {
        super(null, null, null);
    }
}
