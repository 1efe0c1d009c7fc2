/*
 * Mutable fluent builder for the fixed header; setters return the builder for chaining, and build
 * passes it to the FixedHeader constructor. The decoder sets type, dup, QoS and retain from the
 * first byte, and the remaining length from the variable-length field after it.
 */
package com.jalvelin.juliet.mqtt.messages;

public class FixedHeaderBuilder {

    private int messageType;
    private boolean dup;
    private int qos;
    private boolean retain;
    /**
     * Starts at -1 rather than zero; the decoder always overwrites it with the decoded length.
     */
    private int remainingLength = -1;

    public int getMessageType() {
        return messageType;
    }

    public FixedHeaderBuilder setMessageType(int messageType) {
        this.messageType = messageType;
        return this;
    }

    public boolean isDup() {
        return dup;
    }

    public FixedHeaderBuilder setDup(boolean dup) {
        this.dup = dup;
        return this;
    }

    public int getQos() {
        return qos;
    }

    public FixedHeaderBuilder setQos(int qos) {
        this.qos = qos;
        return this;
    }

    public boolean isRetain() {
        return retain;
    }

    public FixedHeaderBuilder setRetain(boolean retain) {
        this.retain = retain;
        return this;
    }

    public int getRemainingLength() {
        return remainingLength;
    }

    public FixedHeaderBuilder setRemainingLength(int remainingLength) {
        this.remainingLength = remainingLength;
        return this;
    }

    public FixedHeader build() {
        return new FixedHeader(this);
    }
}
