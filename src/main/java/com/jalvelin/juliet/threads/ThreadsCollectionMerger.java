package com.jalvelin.juliet.threads;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Merges a freshly fetched page of threads into the threads already held.
 */
public class ThreadsCollectionMerger
{
  private static final Comparator<ThreadSummary> MOST_RECENT_FIRST = new Comparator<ThreadSummary>()
  {
    @Override
    public int compare(ThreadSummary t1, ThreadSummary t2)
    {
      return Long.compare(t2.getLastActivityTime(), t1.getLastActivityTime());
    }
  };

  /**
   * Every thread of both is kept, by thread key. For a thread in both, the summary with the later
   * last-updated time wins, and on a tie the new one. The result is most recently active first
   * (stable, so equal times keep new threads ahead) and includes the last thread when either side
   * does. A null side gives the other.
   */
  public ThreadsCollection merge(ThreadsCollection newThreads, ThreadsCollection oldThreads)
  {
    if (oldThreads == null)
      return newThreads;
    if (newThreads == null)
      return oldThreads;

    Map<String, ThreadSummary> byKey = Maps.newLinkedHashMap();
    for (ThreadSummary summary : newThreads.getThreads())
      byKey.put(summary.getThreadKey(), summary);
    for (ThreadSummary summary : oldThreads.getThreads())
    {
      ThreadSummary fresh = byKey.get(summary.getThreadKey());
      if (fresh == null || summary.getLastUpdatedTime() > fresh.getLastUpdatedTime())
        byKey.put(summary.getThreadKey(), summary);
    }

    List<ThreadSummary> merged = Lists.newArrayList(byKey.values());
    Collections.sort(merged, MOST_RECENT_FIRST);
    return new ThreadsCollection(
      ImmutableList.copyOf(merged),
      newThreads.includesLastThread() || oldThreads.includesLastThread());
  }
}
