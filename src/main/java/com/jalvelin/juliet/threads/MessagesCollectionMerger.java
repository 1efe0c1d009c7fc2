package com.jalvelin.juliet.threads;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Merges freshly fetched messages of a thread into the ones already held.
 */
public class MessagesCollectionMerger
{
  private static final Comparator<Message> NEWEST_FIRST = new Comparator<Message>()
  {
    @Override
    public int compare(Message m1, Message m2)
    {
      return Long.compare(m2.getTimestampMs(), m1.getTimestampMs());
    }
  };

  /**
   * Nothing held is lost: the result is every message of both, newest first, where a message in
   * newMessages replaces the held one with the same id, and a held pending (non-authoritative)
   * message is dropped once newMessages holds the server's copy with its offline threading id.
   * Equal timestamps keep the new messages ahead of the held ones. The result includes the first
   * message when either side does. A null side gives the other.
   */
  public MessagesCollection merge(MessagesCollection newMessages, MessagesCollection oldMessages)
  {
    if (oldMessages == null)
      return newMessages;
    if (newMessages == null)
      return oldMessages;

    Map<String, Message> byId = Maps.newLinkedHashMap();
    Set<Long> offlineIds = Sets.newHashSet();
    for (Message message : newMessages.getMessages())
    {
      byId.put(message.getId(), message);
      if (message.getOfflineThreadingId() != 0)
        offlineIds.add(message.getOfflineThreadingId());
    }
    for (Message message : oldMessages.getMessages())
    {
      boolean replaced = byId.containsKey(message.getId())
        || (message.isNonAuthoritative() && offlineIds.contains(message.getOfflineThreadingId()));
      if (!replaced)
        byId.put(message.getId(), message);
    }

    List<Message> merged = Lists.newArrayList(byId.values());
    // Collections.sort is stable, so equal timestamps keep the order built above.
    Collections.sort(merged, NEWEST_FIRST);
    return new MessagesCollection(
      newMessages.getThreadId(),
      ImmutableList.copyOf(merged),
      newMessages.includesFirstMessage() || oldMessages.includesFirstMessage());
  }
}
