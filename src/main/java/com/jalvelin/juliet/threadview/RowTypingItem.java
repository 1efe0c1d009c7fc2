package com.jalvelin.juliet.threadview;

import com.jalvelin.juliet.users.UserKey;

/**
 * A row of the message list that says a participant is typing.
 */
public class RowTypingItem {
  private final UserKey userKey;

  public RowTypingItem(UserKey userKey) {
    this.userKey = userKey;
  }

  public UserKey getUserKey() {
    return userKey;
  }
}
