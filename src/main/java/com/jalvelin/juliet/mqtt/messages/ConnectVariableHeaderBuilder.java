/*
 * Mutable fluent builder for a CONNECT variable header; each setter returns the builder so calls
 * chain, and build hands the builder to the ConnectVariableHeader constructor. The variable header
 * decoder fills it from the protocol version byte, the connect-flags byte and the 16-bit
 * keep-alive. The encoder later reads the same values back from the built header to rebuild the
 * flags byte. Fields left unset keep their Java defaults, zero or false.
 */
package com.jalvelin.juliet.mqtt.messages;

public class ConnectVariableHeaderBuilder {

    private int protocolVersion;
    private boolean hasUserName;
    private boolean hasPassword;
    private boolean willRetain;
    /**
     * Two-bit will QoS taken from flag bits 3 and 4, so decoded values range from 0 to 3; the
     * encoder masks it back to two bits when writing.
     */
    private int willQos;
    private boolean willFlag;
    private boolean cleanSession;
    /**
     * Sent as a 16-bit field, so only values from 0 to 65535 survive an encode and decode round
     * trip.
     */
    private int keepAliveTimeSeconds;

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public ConnectVariableHeaderBuilder setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    public boolean hasUserName() {
        return hasUserName;
    }

    public ConnectVariableHeaderBuilder setHasUserName(boolean hasUserName) {
        this.hasUserName = hasUserName;
        return this;
    }

    public boolean hasPassword() {
        return hasPassword;
    }

    public ConnectVariableHeaderBuilder setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
        return this;
    }

    public boolean hasWillFlag() {
        return willFlag;
    }

    public ConnectVariableHeaderBuilder setWillFlag(boolean willFlag) {
        this.willFlag = willFlag;
        return this;
    }

    public boolean isWillRetain() {
        return willRetain;
    }

    public ConnectVariableHeaderBuilder setWillRetain(boolean willRetain) {
        this.willRetain = willRetain;
        return this;
    }

    public int getWillQos() {
        return willQos;
    }

    public ConnectVariableHeaderBuilder setWillQos(int willQos) {
        this.willQos = willQos;
        return this;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public ConnectVariableHeaderBuilder setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
        return this;
    }

    public int getKeepAliveTimeSeconds() {
        return keepAliveTimeSeconds;
    }

    public ConnectVariableHeaderBuilder setKeepAliveTimeSeconds(int keepAliveTimeSeconds) {
        this.keepAliveTimeSeconds = keepAliveTimeSeconds;
        return this;
    }

    public ConnectVariableHeader build() {
        return new ConnectVariableHeader(this);
    }
}
