package com.jalvelin.juliet.mqtt.messages;

/**
 * SubAck message: the id of the subscribe it answers and the granted QoSs.
 */
public class SubAckMqttMessage extends MqttMessage {

    public SubAckMqttMessage(FixedHeader fixedHeader, MessageIdVariableHeader variableHeader, SubAckPayload payload) {
        super(fixedHeader, variableHeader, payload);
    }

    public MessageIdVariableHeader getMessageIdVariableHeader() {
        return (MessageIdVariableHeader) getVariableHeader();
    }

    public SubAckPayload getSubAckPayload() {
        return (SubAckPayload) getPayload();
    }
}
