/*
 * Mutable fluent builder for a CONNECT payload: each setter stores one string and returns the
 * builder so calls chain, and build passes the builder itself to the ConnectPayload constructor.
 * The payload decoder sets all five fields. It leaves will topic, will message, username or
 * password null when their flag or their bytes are absent. Fields never set stay null.
 */
package com.jalvelin.juliet.mqtt.messages;

public class ConnectPayloadBuilder {

    private String clientId;
    private String willTopic;
    private String willMessage;
    private String username;
    private String password;

    public String getClientId() {
        return clientId;
    }

    public ConnectPayloadBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getWillTopic() {
        return willTopic;
    }

    public ConnectPayloadBuilder setWillTopic(String willTopic) {
        this.willTopic = willTopic;
        return this;
    }

    public String getWillMessage() {
        return willMessage;
    }

    public ConnectPayloadBuilder setWillMessage(String willMessage) {
        this.willMessage = willMessage;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public ConnectPayloadBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public ConnectPayloadBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ConnectPayload build() {
        return new ConnectPayload(this);
    }
}
