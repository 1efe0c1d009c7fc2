/*
 * Page-view event named session_truncated; writing it closes the full log.
 */
package com.jalvelin.juliet.analytics;

public class SessionTruncatedEvent extends MobilePageViewEvent {
    public SessionTruncatedEvent(long time, String userId) {
        super(time, userId, "session_truncated", null);
    }
}
