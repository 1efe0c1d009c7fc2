package com.jalvelin.hdpinkcheetah.model;

/**
 * A guest's answer to an event invitation.
 */
public enum FacebookEvent$RsvpStatus {
    ATTENDING,
    UNSURE,
    DECLINED,
    NOT_REPLIED
}
