/*
 * Holds one message's fixed header, copied from a FixedHeaderBuilder and read through getters;
 * MessageFactory switches on its messageType to pick the typed message class.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * The fixed header of every MQTT message: type, flags and the remaining length.
 */
public class FixedHeader {

    private final int messageType;
    private final boolean dup;
    private final int qos;
    private final boolean retain;
    /**
     * Under MQTT, the byte count of the variable header plus payload, not counting the fixed
     * header itself.
     */
    private final int remainingLength;

    public FixedHeader(FixedHeaderBuilder builder) {
        this.messageType = builder.getMessageType();
        this.dup = builder.isDup();
        this.qos = builder.getQos();
        this.retain = builder.isRetain();
        this.remainingLength = builder.getRemainingLength();
    }

    public int getMessageType() {
        return messageType;
    }

    public boolean isDup() {
        return dup;
    }

    public int getQos() {
        return qos;
    }

    public boolean isRetain() {
        return retain;
    }

    public int getRemainingLength() {
        return remainingLength;
    }
}
