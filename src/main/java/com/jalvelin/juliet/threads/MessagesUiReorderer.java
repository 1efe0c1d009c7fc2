package com.jalvelin.juliet.threads;

import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.users.User;

import javax.inject.Provider;

/**
 * Would order a thread's messages for display; nothing in the app asks it to.
 */
public class MessagesUiReorderer
{
  public MessagesUiReorderer(Provider<User> meUserProvider, Clock clock)
  {
  }
}
