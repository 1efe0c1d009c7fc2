/*
 * Wraps a PUBACK message with no payload and a variable header holding only the message id;
 * getVariableHeader returns that id header through the typed getter.
 */
package com.jalvelin.juliet.mqtt.messages;

import javax.annotation.concurrent.Immutable;

/**
 * PubAck message has no payload, but contains a variable header
 */
@Immutable
public class PubAckMessage extends MqttMessage {

    @Override
    public Object getVariableHeader() {
        return getMessageIdVariableHeader();
    }

    public PubAckMessage(FixedHeader fixedHeader, MessageIdVariableHeader variableHeader) {
        super(fixedHeader, variableHeader, null);
    }

    public MessageIdVariableHeader getMessageIdVariableHeader() {
        return (MessageIdVariableHeader) super.getVariableHeader();
    }
}
