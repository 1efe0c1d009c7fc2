package com.jalvelin.hdpinkcheetah.activity.events;

import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;

/**
 * A row of the guests list: the header of an answer (no user), or a guest who gave it.
 */
public class EventGuestsAdapter$Item {
    final FacebookEvent$RsvpStatus status;
    private final FacebookUser user;

    EventGuestsAdapter$Item(FacebookEvent$RsvpStatus status, FacebookUser user) {
        this.status = status;
        this.user = user;
    }

    public FacebookUser getUser() {
        return user;
    }
}
