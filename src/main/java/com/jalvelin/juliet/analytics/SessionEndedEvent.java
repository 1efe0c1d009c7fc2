/*
 * Page-view event named session_end; writing it closes the session log.
 */
package com.jalvelin.juliet.analytics;

public class SessionEndedEvent extends MobilePageViewEvent {
    public SessionEndedEvent(long time, String userId) {
        super(time, userId, "session_end", null);
    }
}
