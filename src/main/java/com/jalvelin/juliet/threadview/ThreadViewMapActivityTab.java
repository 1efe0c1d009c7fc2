/*
 * Contract for an activity used as the map tab, which receives a thread and its messages through
 * bindThread.
 */
package com.jalvelin.juliet.threadview;

import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public interface ThreadViewMapActivityTab
{
  public abstract void bindThread(ThreadSummary threadSummary, ImmutableList<Message> messages);
}
