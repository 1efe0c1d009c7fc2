/*
 * Tracks the presence of the other person in a one-to-one thread and reports changes to a
 * listener. setActive and setThreadSummary each store their value and call update. While inactive,
 * update does nothing. Otherwise it reads the state from PresenceManager, keeps it, and notifies
 * the listener only when the state differs from the last one kept.
 */
package com.jalvelin.juliet.threadview;

import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.presence.PresenceState;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserKey;

/**
 * Presence of the other person of a one-to-one (canonical) thread. While active, each new
 * summary or activation reads the state again and tells the listener when it changed.
 */
public class CanonicalThreadPresenceHelper {
  public interface Listener {
    void onPresenceStateChanged(PresenceState presenceState);
  }

  private final ThreadParticipantUtils threadParticipantUtils;
  private final PresenceManager presenceManager;
  private Listener listener;
  private ThreadSummary threadSummary;
  private boolean active;
  /**
   * The last state kept. Because it starts at DEFAULT, a first read of DEFAULT sends no callback.
   * It is not refreshed while inactive, so on activation the fresh read is compared with the state
   * from before.
   */
  private PresenceState presenceState = PresenceState.DEFAULT;

  public CanonicalThreadPresenceHelper(ThreadParticipantUtils threadParticipantUtils, PresenceManager presenceManager) {
    this.threadParticipantUtils = threadParticipantUtils;
    this.presenceManager = presenceManager;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setActive(boolean active) {
    this.active = active;
    update();
  }

  public void setThreadSummary(ThreadSummary threadSummary) {
    this.threadSummary = threadSummary;
    update();
  }

  /** True for a one-to-one thread whose other person is a Facebook user. */
  public boolean isPresenceAvailable() {
    return getOtherUserId() != null;
  }

  public PresenceState getPresenceState() {
    String userId = getOtherUserId();
    // Reads live from PresenceManager on each call and does not touch the kept state.
    return userId != null ? presenceManager.getPresenceState(userId) : PresenceState.DEFAULT;
  }

  private String getOtherUserId() {
    // Gives no id for a missing summary, a group thread or a thread with no participants, so
    // getOtherParticipant is only asked about one-to-one threads that have participants.
    if (threadSummary == null || threadSummary.isGroup() || threadSummary.getParticipants().isEmpty()) {
      return null;
    }
    ThreadParticipant other = threadParticipantUtils.getOtherParticipant(threadSummary);
    UserKey key = other.getParticipantKey() != null ? UserKey.fromString(other.getParticipantKey()) : null;
    // Only a FACEBOOK key yields an id. A participant without a key, a null parse result or
    // another key type gives null, so presence falls back to DEFAULT.
    return key != null && key.getType() == User.Type.FACEBOOK ? key.getId() : null;
  }

  private void update() {
    if (!active) {
      return;
    }
    PresenceState state = getPresenceState();
    if (!state.equals(presenceState)) {
      presenceState = state;
      if (listener != null) {
        listener.onPresenceStateChanged(state);
      }
    }
  }
}
