/*
 * Holds the CONNECT payload fields, copied once from a ConnectPayloadBuilder in the constructor;
 * all fields are final and only getters follow, so later changes to the builder never reach an
 * existing payload.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * Payload of a CONNECT: client id, optional will, user name and password.
 */
public class ConnectPayload {

    private final String clientId;
    private final String willTopic;
    private final String willMessage;
    private final String username;
    private final String password;

    /**
     * Every value is read from the builder here, so the builder must be fully set before this
     * constructor runs.
     */
    public ConnectPayload(ConnectPayloadBuilder builder) {
        this.clientId = builder.getClientId();
        this.willTopic = builder.getWillTopic();
        this.willMessage = builder.getWillMessage();
        this.username = builder.getUsername();
        this.password = builder.getPassword();
    }

    public String getClientId() {
        return clientId;
    }

    public String getWillTopic() {
        return willTopic;
    }

    public String getWillMessage() {
        return willMessage;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
