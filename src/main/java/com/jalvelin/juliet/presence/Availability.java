package com.jalvelin.juliet.presence;

/**
 * Whether a user is reachable in chat right now.
 */
public enum Availability {
    AVAILABLE,
    NONE
}
