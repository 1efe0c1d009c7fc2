package com.jalvelin.juliet.contacts.picker;

import com.jalvelin.juliet.common.util.Clock;

/**
 * Would keep the signed-in user's friend list as the picker last got it; nothing in the app fills
 * or reads it.
 */
public class FriendListPickerCache
{
  public FriendListPickerCache(Clock clock)
  {
  }
}
