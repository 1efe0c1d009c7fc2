package com.jalvelin.juliet.contacts.picker;

import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;

/**
 * The signed-in user's friend list as the picker last got it, kept for a day; the data manager
 * clears it when the user's data is forgotten.
 */
public class FriendListPickerCache
{
  private static final long MAX_AGE_MS = 24 * 60 * 60 * 1000L;
  private final Clock clock;
  private ImmutableList<User> friends;
  private long fetchTimeMs;

  public FriendListPickerCache(Clock clock)
  {
    this.clock = clock;
  }

  public synchronized void setFriends(ImmutableList<User> friends) {
    this.friends = friends;
    this.fetchTimeMs = this.clock.now();
  }

  /**
   * Null when nothing is held or what is held is older than a day.
   */
  public synchronized ImmutableList<User> getFriends() {
    if (this.friends == null || this.clock.now() - this.fetchTimeMs > MAX_AGE_MS) {
      return null;
    }
    return this.friends;
  }

  public synchronized void clear() {
    this.friends = null;
    this.fetchTimeMs = 0;
  }
}
