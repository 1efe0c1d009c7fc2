/*
 * Holds the CONNECT variable header values, copied from a ConnectVariableHeaderBuilder at
 * construction and read back through getters only. The flags describe the payload: hasUserName and
 * hasPassword say whether credentials follow, and willFlag, willQos and willRetain describe the
 * optional will message.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * Variable header of a CONNECT: protocol version, connect flags and keepalive.
 */
public class ConnectVariableHeader {

    private final int protocolVersion;
    private final boolean hasUserName;
    private final boolean hasPassword;
    private final boolean willRetain;
    /**
     * Under MQTT this QoS and willRetain only mean something when willFlag is set.
     */
    private final int willQos;
    private final boolean willFlag;
    /**
     * When set, MQTT asks the broker to discard any stored session state for this client id.
     */
    private final boolean cleanSession;
    private final int keepAliveTimeSeconds;

    public ConnectVariableHeader(ConnectVariableHeaderBuilder builder) {
        this.protocolVersion = builder.getProtocolVersion();
        this.hasUserName = builder.hasUserName();
        this.hasPassword = builder.hasPassword();
        this.willRetain = builder.isWillRetain();
        this.willQos = builder.getWillQos();
        this.willFlag = builder.hasWillFlag();
        this.cleanSession = builder.isCleanSession();
        this.keepAliveTimeSeconds = builder.getKeepAliveTimeSeconds();
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public boolean hasUserName() {
        return hasUserName;
    }

    public boolean hasPassword() {
        return hasPassword;
    }

    public boolean isWillRetain() {
        return willRetain;
    }

    public int getWillQos() {
        return willQos;
    }

    public boolean hasWillFlag() {
        return willFlag;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public int getKeepAliveTimeSeconds() {
        return keepAliveTimeSeconds;
    }
}
