/*
 * Holds the topic names of an UNSUBSCRIBE as an immutable copy of the given list, in order.
 */
package com.jalvelin.juliet.mqtt.messages;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The topic names for unsubscribe
 */
public class UnsubscribePayload {

    private final ImmutableList<String> topicNames;

    public UnsubscribePayload(List<String> topicNames) {
        this.topicNames = ImmutableList.copyOf(topicNames);
    }
}
