package com.jalvelin.juliet.cache;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.threads.ThreadsCollectionMerger;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.ThreadSafe;

/**
 * The signed-in user's threads in memory: the thread list, each thread's summary and the
 * messages at hand. All of it belongs to the user it was stored for; once another user (or
 * nobody) is signed in, it is dropped before the next read or write.
 */
@ThreadSafe
public class ThreadsCache {
  private final OrcaAuthenticationManager authManager;
  private final MessagesCollectionMerger messagesCollectionMerger;
  private final ThreadsCollectionMerger threadsCollectionMerger = new ThreadsCollectionMerger();

  private final Map<String, ThreadSummary> summaries = Maps.newHashMap();
  private final Map<String, MessagesCollection> messages = Maps.newHashMap();
  private ThreadsCollection threadsCollection;
  private boolean threadListUpToDate;
  private final Set<String> upToDateThreads = Sets.newHashSet();
  private String userId;

  public ThreadsCache(OrcaAuthenticationManager authManager, MessagesCollectionMerger messagesCollectionMerger) {
    this.authManager = authManager;
    this.messagesCollectionMerger = messagesCollectionMerger;
  }

  private void checkUser() {
    FacebookCredentials credentials = authManager.getCredentials();
    String currentUserId = credentials != null ? credentials.getUserId() : null;
    if (!Objects.equal(userId, currentUserId)) {
      clear();
      userId = currentUserId;
    }
  }

  public synchronized void clear() {
    summaries.clear();
    messages.clear();
    upToDateThreads.clear();
    threadsCollection = null;
    threadListUpToDate = false;
  }

  /** The thread list, null until one was stored. */
  public synchronized ThreadsCollection getThreadsCollection() {
    checkUser();
    return threadsCollection;
  }

  public synchronized boolean isThreadListUpToDate() {
    checkUser();
    return threadsCollection != null && threadListUpToDate;
  }

  /**
   * A fetched thread list replaces the held one; each of its summaries replaces the held one.
   * upToDate tells that it came from the server just now.
   */
  public synchronized void setThreadsCollection(ThreadsCollection threads, boolean upToDate) {
    checkUser();
    threadsCollection = threads;
    threadListUpToDate = upToDate;
    for (ThreadSummary summary : threads.getThreads()) {
      summaries.put(summary.getThreadKey(), summary);
    }
  }

  /** Older threads (a next page) join the list; the summaries follow the merged list. */
  public synchronized void addThreads(ThreadsCollection threads) {
    checkUser();
    threadsCollection = threadsCollectionMerger.merge(threads, threadsCollection);
    for (ThreadSummary summary : threadsCollection.getThreads()) {
      summaries.put(summary.getThreadKey(), summary);
    }
  }

  public synchronized ThreadSummary getThreadSummary(String threadId) {
    checkUser();
    return summaries.get(threadId);
  }

  /**
   * Stores a thread's summary and puts it in its place in the thread list, if there is one.
   */
  public synchronized void updateThreadSummary(ThreadSummary summary) {
    checkUser();
    summaries.put(summary.getThreadKey(), summary);
    if (threadsCollection != null) {
      List<ThreadSummary> others = Lists.newArrayList();
      for (ThreadSummary held : threadsCollection.getThreads()) {
        if (!held.getThreadKey().equals(summary.getThreadKey())) {
          others.add(held);
        }
      }
      threadsCollection = threadsCollectionMerger.merge(
          new ThreadsCollection(ImmutableList.of(summary), false),
          new ThreadsCollection(ImmutableList.copyOf(others), threadsCollection.includesLastThread()));
    }
  }

  /** Forgets a thread: its summary, messages and place in the list. */
  public synchronized void removeThread(String threadId) {
    checkUser();
    summaries.remove(threadId);
    messages.remove(threadId);
    upToDateThreads.remove(threadId);
    if (threadsCollection != null) {
      List<ThreadSummary> others = Lists.newArrayList();
      for (ThreadSummary held : threadsCollection.getThreads()) {
        if (!held.getThreadKey().equals(threadId)) {
          others.add(held);
        }
      }
      threadsCollection = new ThreadsCollection(ImmutableList.copyOf(others), threadsCollection.includesLastThread());
    }
  }

  /** The messages at hand of a thread, newest first; null when none were stored. */
  public synchronized MessagesCollection getMessages(String threadId) {
    checkUser();
    return messages.get(threadId);
  }

  public synchronized boolean isThreadUpToDate(String threadId) {
    checkUser();
    return upToDateThreads.contains(threadId) && summaries.containsKey(threadId) && messages.containsKey(threadId);
  }

  /**
   * Merges fetched messages into the held ones (a fetched message replaces the held one with its
   * id, or the pending one with its offline threading id).
   */
  public synchronized void addMessages(MessagesCollection newMessages, boolean upToDate) {
    checkUser();
    String threadId = newMessages.getThreadId();
    messages.put(threadId, messagesCollectionMerger.merge(newMessages, messages.get(threadId)));
    if (upToDate) {
      upToDateThreads.add(threadId);
    }
  }

  /** Adds one message, e.g. a message being sent, to its thread's messages. */
  public synchronized void addMessage(Message message) {
    checkUser();
    String threadId = message.getThreadId();
    MessagesCollection held = messages.get(threadId);
    MessagesCollection single = new MessagesCollection(threadId, ImmutableList.of(message), false);
    messages.put(threadId, messagesCollectionMerger.merge(single, held));
  }

  /** Drops messages of a thread by id. */
  public synchronized void removeMessages(String threadId, Set<String> messageIds) {
    checkUser();
    MessagesCollection held = messages.get(threadId);
    if (held == null) {
      return;
    }
    List<Message> kept = Lists.newArrayList();
    for (Message message : held.getMessages()) {
      if (!messageIds.contains(message.getId())) {
        kept.add(message);
      }
    }
    messages.put(threadId, new MessagesCollection(threadId, ImmutableList.copyOf(kept), held.includesFirstMessage()));
  }
}
