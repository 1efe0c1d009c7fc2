/*
 * Granted QoS list of a SUBACK, one entry per byte of the payload.
 */
package com.jalvelin.juliet.mqtt.messages;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * QoSs for the SubAck
 */
public class SubAckPayload {

    private final ImmutableList<Integer> grantedQoses;

    public SubAckPayload(List<Integer> grantedQoses) {
        // Copies into an immutable list, so later changes to the caller's list don't show here;
        // Guava rejects null elements.
        this.grantedQoses = ImmutableList.copyOf(grantedQoses);
    }

    public ImmutableList<Integer> getGrantedQoses() {
        return grantedQoses;
    }
}
