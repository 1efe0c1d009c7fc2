/*
 * Pairs a topic name with the QoS asked of the broker for it; both are fixed at construction.
 */
package com.jalvelin.juliet.mqtt.messages;

/**
 * A topic name with its requested QoS
 */
public class SubscribeTopic {

    private final String topicName;
    private final int qos;

    public SubscribeTopic(String topicName, int qos) {
        this.topicName = topicName;
        this.qos = qos;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getQos() {
        return qos;
    }
}
