package com.jalvelin.juliet.threads;

import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Orders a thread's messages (newest first) for display, where server and device clocks disagree.
 */
public class MessagesUiReorderer
{
  private final Provider<User> meUserProvider;
  private final Clock clock;

  public MessagesUiReorderer(Provider<User> meUserProvider, Clock clock)
  {
    this.meUserProvider = meUserProvider;
    this.clock = clock;
  }

  /**
   * A timestamp later than the device clock counts as now, so a skewed server time cannot float a
   * message above ones that arrived after it. The me user's pending (non-authoritative) messages
   * sort above every confirmed message until the server's copy replaces them. Otherwise the order
   * given is kept.
   */
  public ImmutableList<Message> reorder(List<Message> messages)
  {
    long now = this.clock.now();
    User me = this.meUserProvider.get();
    String meKey = me == null ? null : me.getKey().toString();

    long newestConfirmed = Long.MIN_VALUE;
    for (Message message : messages)
    {
      if (!isMyPending(message, meKey))
        newestConfirmed = Math.max(newestConfirmed, Math.min(message.getTimestampMs(), now));
    }

    final Map<Message, Long> sortTimes = new IdentityHashMap<Message, Long>();
    for (Message message : messages)
    {
      long time = Math.min(message.getTimestampMs(), now);
      if (isMyPending(message, meKey))
        time = Math.max(time, newestConfirmed + 1);
      sortTimes.put(message, time);
    }

    List<Message> ordered = Lists.newArrayList(messages);
    Collections.sort(ordered, new Comparator<Message>()
    {
      @Override
      public int compare(Message m1, Message m2)
      {
        return Long.compare(sortTimes.get(m2), sortTimes.get(m1));
      }
    });
    return ImmutableList.copyOf(ordered);
  }

  private static boolean isMyPending(Message message, String meKey)
  {
    return meKey != null && message.isNonAuthoritative() && message.getSenderInfo() != null
      && meKey.equals(message.getSenderInfo().getUserKey());
  }
}
