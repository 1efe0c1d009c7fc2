package com.jalvelin.juliet.mqtt.messages;

/**
 * Connect message: variable header with the flags, payload with client id and credentials.
 */
public class ConnectMqttMessage extends MqttMessage {

    public ConnectMqttMessage(FixedHeader fixedHeader, ConnectVariableHeader variableHeader, ConnectPayload payload) {
        super(fixedHeader, variableHeader, payload);
    }

    public ConnectVariableHeader getConnectVariableHeader() {
        return (ConnectVariableHeader) getVariableHeader();
    }

    public ConnectPayload getConnectPayload() {
        return (ConnectPayload) getPayload();
    }
}
