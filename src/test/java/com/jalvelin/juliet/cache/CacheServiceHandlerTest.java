/*
 * Checks that the cache service handler answers the fetch_threads and fetch_thread operations from
 * memory once a first server fetch has filled it. The handler can also pass an operation on to a
 * counting OrcaServiceHandler. setUp wires real caches around the logged-in user "1". Each helper
 * puts its params in a Bundle under the key the handler reads and calls handle with the counting
 * server as the next handler. Each test then compares serverCalls before and after a fetch in each
 * freshness mode to see whether the request reached the server.
 */
package com.jalvelin.juliet.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParamsBuilder;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The MQTT connection is never started, so memory is never up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheServiceHandlerTest {
  private DataCache dataCache;
  private CacheServiceHandler handler;
  /**
   * Counts every operation that reaches the server handler. JUnit builds a new test instance for
   * each test method, so each test starts at zero.
   */
  private int serverCalls;

  /**
   * Answers "fetch_threads" with a one-thread list for t1. Any other operation gets thread t1
   * holding the single message m1. Both results are marked FROM_SERVER.
   */
  private final OrcaServiceHandler server = new OrcaServiceHandler() {
    @Override
    public OperationResult handleOperation(OperationParams params) {
      serverCalls++;
      ThreadSummary summary = ThreadSummary.newBuilder().setThreadKey("t1").setLastActivityTime(5).build();
      // Branching on the operation name lets one handler serve both helpers, since fetch_thread
      // takes the second path.
      if ("fetch_threads".equals(params.getOperationName())) {
        return OperationResult.ofParcelable(FetchThreadsResult.create(DataFreshnessResult.FROM_SERVER,
            new ThreadsCollection(ImmutableList.of(summary), true), ImmutableList.of(), null, null, 1, 1));
      }
      Message message = Message.newBuilder().setId("m1").setThreadId("t1").setTimestampMs(5).setText("hi").build();
      return OperationResult.ofParcelable(new FetchThreadResult(DataFreshnessResult.FROM_SERVER, summary,
          new MessagesCollection("t1", ImmutableList.of(message), true), ImmutableList.of(), null, 1));
    }
  };

  @Before
  public void setUp() {
    Application application = RuntimeEnvironment.getApplication();
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(application);
    OrcaAuthenticationManager authManager = new OrcaAuthenticationManager(prefs);
    // Credentials are set before the caches are built because ThreadsCache keys its data to the
    // logged-in user, as ThreadsCacheTest shows when the user changes.
    authManager.setCredentials(new FacebookCredentials("1", "token"));
    ThreadsCache threadsCache = new ThreadsCache(authManager, new MessagesCollectionMerger());
    OrcaActivityBroadcaster broadcaster = new OrcaActivityBroadcaster(application);
    MqttConnectionManager mqtt = new MqttConnectionManager(application, null, authManager, broadcaster,
        null, null, null, null, null, null);
    dataCache = new DataCache(authManager, mqtt, threadsCache, new LocationCache(), null, new ChatVisibilityCache());
    handler = new CacheServiceHandler(threadsCache, dataCache, new ThreadDisplayCache(dataCache, null, null), null,
        broadcaster, null, new ThreadNotificationPrefsSynchronizer(prefs, null, dataCache),
        new GlobalNotificationPrefsSynchronizer(prefs, null), null, new ChatVisibilityCache());
  }

  /**
   * Passes the counting server to handle as the handler to fall back on, so the counter shows
   * whether the cache answered on its own.
   */
  private OperationResult fetchThreads(DataFreshnessParam freshness) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadsParams", new FetchThreadsParamsBuilder().setFreshness(freshness).build());
    return handler.handle(new OperationParams("fetch_threads", bundle), server);
  }

  /**
   * Asks for thread t1, the only thread the counting server returns, with a limit of 50 messages.
   */
  private OperationResult fetchThread(DataFreshnessParam freshness) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadParams",
        FetchThreadParams.newBuilder().setThreadId("t1").setFreshness(freshness).setLimit(50).build());
    return handler.handle(new OperationParams("fetch_thread", bundle), server);
  }

  @Test
  public void fetchedThreadListLandsInMemoryAndAnswersTheNextFetch() throws Exception {
    // Before any fetch, the data cache reports that the thread list still needs a load.
    assertTrue(dataCache.needsThreadListLoad());
    // The first fetch reaches the server (count 1), and its answer fills memory, so
    // needsThreadListLoad turns false.
    fetchThreads(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    assertFalse(dataCache.needsThreadListLoad());
    assertEquals(1, serverCalls);

    // With stale data allowed, the handler answers from memory: the count stays at 1, the result
    // is marked FROM_CACHE_STALE, and it holds the server's t1.
    FetchThreadsResult cached = fetchThreads(DataFreshnessParam.STALE_DATA_OKAY).getResult();
    assertEquals(1, serverCalls);
    assertEquals(DataFreshnessResult.FROM_CACHE_STALE, cached.getResult());
    assertEquals("t1", cached.getThreads().getThreads().get(0).getThreadKey());

    // not up to date without the MQTT connection: this one asks below
    fetchThreads(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
    assertEquals(2, serverCalls);
  }

  @Test
  public void fetchedThreadIsAnsweredFromMemoryNextTime() throws Exception {
    // The fetched thread is stored in the data cache, with m1 as its newest message.
    fetchThread(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    assertEquals("m1", dataCache.getMessages("t1").getNewestMessage().getId());

    // The second fetch is answered from memory: the count stays at 1 and the text "hi" comes from
    // the stored message.
    FetchThreadResult cached = fetchThread(DataFreshnessParam.STALE_DATA_OKAY).getResult();
    assertEquals(1, serverCalls);
    assertEquals("hi", cached.getMessages().getNewestMessage().getText());

    // CHECK_SERVER_FOR_NEW_DATA goes to the server even though t1 is cached, which brings the
    // count to 2.
    fetchThread(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    assertEquals(2, serverCalls);
  }
}
