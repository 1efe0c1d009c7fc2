/*
 * Generic message made of a fixed header plus an untyped variable header and payload. Typed
 * subclasses override getVariableHeader to cast it. getMessageType reads the code from the fixed
 * header, so it throws when that header is null.
 */
package com.jalvelin.juliet.mqtt.messages;

public class MqttMessage {

    private final FixedHeader fixedHeader;

    private final Object variableHeader;

    private final Object payload;


    public MqttMessage(FixedHeader fixedHeader, Object variableHeader, Object payload) {
        this.fixedHeader = fixedHeader;
        this.variableHeader = variableHeader;
        this.payload = payload;
    }

    public int getMessageType() {
        return fixedHeader.getMessageType();
    }

    public FixedHeader getFixedHeader() {
        return fixedHeader;
    }

    public Object getVariableHeader() {
        return variableHeader;
    }

    public Object getPayload() {
        return payload;
    }
}
