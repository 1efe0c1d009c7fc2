package com.jalvelin.juliet.mqtt.messages;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Subscribe payload is set of common topics names and QoS
 */
public class SubscribePayload {

    private final ImmutableList<SubscribeTopic> topics;

    public ImmutableList<SubscribeTopic> getTopics() {
        return topics;
    }

    public SubscribePayload(List<SubscribeTopic> topics) {
        this.topics = ImmutableList.copyOf(topics);
    }

}
