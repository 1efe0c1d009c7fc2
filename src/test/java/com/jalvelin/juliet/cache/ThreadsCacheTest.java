/*
 * Checks ThreadsCache's thread list, its per-thread summaries and its per-thread messages, all
 * scoped to the logged-in user. The helpers build summaries with activity and update times, and
 * messages with an offline threading id and a pending flag. The tests set a list, update and
 * remove threads, merge a further page, replace a pending message with the server's copy, and
 * switch users to check that every getter goes blank.
 */
package com.jalvelin.juliet.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadsCacheTest {
  private OrcaAuthenticationManager authManager;
  private ThreadsCache cache;

  @Before
  public void setUp() {
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(RuntimeEnvironment.getApplication());
    authManager = new OrcaAuthenticationManager(prefs);
    authManager.setCredentials(new FacebookCredentials("1", "token"));
    cache = new ThreadsCache(authManager, new MessagesCollectionMerger());
  }

  /**
   * Uses the activity time as the last-updated time too, for the cases where only one time
   * matters.
   */
  private static ThreadSummary thread(String key, long lastActivity) {
    return thread(key, lastActivity, lastActivity);
  }

  private static ThreadSummary thread(String key, long lastActivity, long lastUpdated) {
    return ThreadSummary.newBuilder().setThreadKey(key).setLastActivityTime(lastActivity)
        .setLastUpdatedTime(lastUpdated).build();
  }

  /**
   * Every message belongs to t1 and uses its id as its text. A pending message is
   * non-authoritative, and a shared offlineId links it to its server copy.
   */
  private static Message message(String id, long time, long offlineId, boolean pending) {
    return Message.newBuilder().setId(id).setThreadId("t1").setTimestampMs(time).setText(id)
        .setOfflineThreadingId(offlineId).setNonAuthoritative(pending).build();
  }

  @Test
  public void threadListAndSummariesFollowUpdates() {
    // An empty cache returns null rather than an empty collection.
    assertNull(cache.getThreadsCollection());
    // After this list is set, the cache reports it up to date, and each thread's summary can be
    // read by key.
    cache.setThreadsCollection(new ThreadsCollection(ImmutableList.of(thread("t1", 20), thread("t2", 10)), true), true);
    assertTrue(cache.isThreadListUpToDate());
    assertEquals(10, cache.getThreadSummary("t2").getLastActivityTime());

    // a thread that becomes active moves to the top of the list
    cache.updateThreadSummary(thread("t2", 30));
    ImmutableList<ThreadSummary> threads = cache.getThreadsCollection().getThreads();
    assertEquals(2, threads.size());
    // The list still holds two threads, so the update replaced t2. With activity 30 it now sorts
    // above t1 at 20.
    assertEquals("t2", threads.get(0).getThreadKey());
    assertEquals(30, cache.getThreadSummary("t2").getLastActivityTime());

    // Removing a thread drops it from both the list and the summary lookup.
    cache.removeThread("t1");
    assertEquals(1, cache.getThreadsCollection().getThreads().size());
    assertNull(cache.getThreadSummary("t1"));
  }

  @Test
  public void aNextPageMergesByThreadWithTheNewerUpdateWinningNewestFirst() {
    // The held list has t3 at activity 30 and t2 at activity 20, updated at 25.
    cache.setThreadsCollection(new ThreadsCollection(ImmutableList.of(thread("t3", 30), thread("t2", 20, 25)), false), true);
    // t2 comes back older than held, t3 equally old (the page wins), t1 is new
    cache.addThreads(new ThreadsCollection(
        ImmutableList.of(thread("t1", 40), thread("t2", 22, 21), thread("t3", 5, 30)), true));
    // Trace of the merge. t1 is new at 40. For t2 the held update 25 beats the page's 21, so the
    // held copy stays. For t3 the update times tie at 30, so the page copy with activity 5 wins.
    // Sorted newest first, the order is t1, t2, t3.
    ThreadsCollection merged = cache.getThreadsCollection();
    ImmutableList<ThreadSummary> threads = merged.getThreads();
    assertEquals(3, threads.size());
    assertEquals("t1", threads.get(0).getThreadKey());
    assertEquals(25, threads.get(1).getLastUpdatedTime());
    assertEquals(5, threads.get(2).getLastActivityTime());
    assertEquals(25, cache.getThreadSummary("t2").getLastUpdatedTime());
    // The page's true flag carries over into the merged collection's includesLastThread.
    assertTrue(merged.includesLastThread());
  }

  @Test
  public void serverCopyReplacesThePendingMessage() {
    // A server message m1 at time 10 with no offline threading id.
    cache.addMessages(new MessagesCollection("t1", ImmutableList.of(message("m1", 10, 0, false)), true), true);
    // A pending message with offline id 5 becomes the newest, at time 20.
    cache.addMessage(message("pending:5", 20, 5, true));
    assertEquals("pending:5", cache.getMessages("t1").getNewestMessage().getId());

    // m2 shares offline id 5, so it replaces the pending message and the count stays at 2.
    // includesFirstMessage stays true from the first batch even though this batch passes false.
    cache.addMessages(new MessagesCollection("t1", ImmutableList.of(message("m2", 21, 5, false)), false), true);
    MessagesCollection messages = cache.getMessages("t1");
    assertEquals(2, messages.getMessages().size());
    assertEquals("m2", messages.getNewestMessage().getId());
    assertTrue(messages.includesFirstMessage());

    // Messages are removed by id, so only m2 is left.
    cache.removeMessages("t1", ImmutableSet.of("m1"));
    assertEquals(1, cache.getMessages("t1").getMessages().size());
  }

  @Test
  public void anotherUserSeesNoneOfTheData() {
    cache.setThreadsCollection(new ThreadsCollection(ImmutableList.of(thread("t1", 20)), true), true);
    cache.addMessage(message("m1", 10, 0, false));
    assertEquals(1, cache.getMessages("t1").getMessages().size());

    // After switching to user "2", every getter returns null and the list is no longer up to date,
    // so user 1's data stays hidden.
    authManager.setCredentials(new FacebookCredentials("2", "token"));
    assertNull(cache.getThreadsCollection());
    assertNull(cache.getThreadSummary("t1"));
    assertNull(cache.getMessages("t1"));
    assertFalse(cache.isThreadListUpToDate());
  }
}
