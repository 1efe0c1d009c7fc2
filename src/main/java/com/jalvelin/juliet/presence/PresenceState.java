/*
 * An immutable presence value that compares by both fields. PresenceManager uses equals against a
 * user's previous entry to decide whether a message changed anything, and hands out DEFAULT for
 * unknown users or when presence is off.
 */
package com.jalvelin.juliet.presence;

import com.google.common.base.Objects;

/**
 * A user's presence: availability, and whether the user was last seen on a mobile device.
 */
public class PresenceState {

    public static final PresenceState DEFAULT = new PresenceState(Availability.NONE, false);

    private final Availability availability;
    private final boolean mobile;

    public PresenceState(Availability availability, boolean mobile) {
        this.availability = availability;
        this.mobile = mobile;
    }

    public Availability getAvailability() {
        return availability;
    }

    public boolean isMobile() {
        return mobile;
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null, so a user with no previous entry always counts as changed.
        if (!(o instanceof PresenceState)) {
            return false;
        }
        PresenceState other = (PresenceState) o;
        return availability == other.availability && mobile == other.mobile;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(availability, mobile);
    }
}
