package com.jalvelin.juliet.mqtt.messages;

/**
 * Variable header of a PUBLISH: the topic, and a message id when QoS > 0 (-1 otherwise).
 */
public class PublishVariableHeader {

    private final String topicName;
    private final int messageId;

    public PublishVariableHeader(String topicName, int messageId) {
        this.topicName = topicName;
        this.messageId = messageId;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getMessageId() {
        return messageId;
    }
}
