/*
 * Wraps a CONNACK message whose payload is always null; its variable header is a
 * ConnAckVariableHeader, and getVariableHeader returns it through the typed getter.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * A ConnAck message has no payload.
 */
public class ConnAckMqttMessage extends MqttMessage {

    @Override
    public Object getVariableHeader() {
        return getConnAckVariableHeader();
    }

    public ConnAckMqttMessage(FixedHeader fixedHeader, ConnAckVariableHeader variableHeader) {
        super(fixedHeader, variableHeader, null);
    }

    public ConnAckVariableHeader getConnAckVariableHeader() {
        return (ConnAckVariableHeader) super.getVariableHeader();
    }
}
