/*
 * Exercises DbServiceHandler, which answers fetch_threads and fetch_thread operations from a real
 * threads database and passes them to a next handler when the requested freshness needs the
 * server. The next handler is an inline OrcaServiceHandler that records each operation name and
 * returns whatever serverAnswer holds. Each test therefore sets serverAnswer before any call meant
 * to reach it. setUp wires one database into the fetch, insert, user and property helpers and into
 * a DbCache. The DbCache tracks whether a thread list is stored and which threads still need their
 * messages loaded.
 */
package com.jalvelin.juliet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.app.OrcaDatabaseManager;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.jalvelin.juliet.threads.FolderCounts;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadParticipantBuilder;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;
import com.jalvelin.juliet.users.UserSerialization;

import java.util.List;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database stage of the chain over a real threads database, with a server stage that answers
 * from what the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadsDbTest {
  /**
   * Shared participant infos; summaries and messages use them, so checks after a database round
   * trip compare against the same values.
   */
  private static final ParticipantInfo ANN = ParticipantInfo.newBuilder().setId("1")
      .setUserKey("FACEBOOK:1").setDisplayName("Ann Lee").build();
  private static final ParticipantInfo BO = ParticipantInfo.newBuilder().setId("2")
      .setUserKey("FACEBOOK:2").setDisplayName("Bo Kim").build();

  private final UserSerialization userSerialization = new UserSerialization(PhoneNumberUtil.getInstance());
  private ThreadsDatabaseSupplier threads;
  private UsersDbSchemaPart usersPart;
  private DbServiceHandler dbServiceHandler;
  private DbCache dbCache;
  /**
   * Operation names that reached the fake server, in call order; its size shows whether a fetch
   * went to the server.
   */
  private final List<String> serverCalls = Lists.newArrayList();
  /**
   * The answer the fake server gives next; it stays in place until a test replaces it.
   */
  private Parcelable serverAnswer;

  private final OrcaServiceHandler server = new OrcaServiceHandler() {
    @Override
    public OperationResult handleOperation(OperationParams params) {
      serverCalls.add(params.getOperationName());
      return OperationResult.ofParcelable(serverAnswer);
    }
  };

  @Before
  public void setUp() {
    ThreadsDbSchemaPart part = new ThreadsDbSchemaPart();
    usersPart = new UsersDbSchemaPart();
    new OrcaDatabaseManager(RuntimeEnvironment.getApplication(), usersPart, part).init();
    threads = new ThreadsDatabaseSupplier(part);
    DbThreadsPropertyUtil properties = new DbThreadsPropertyUtil(threads.get());
    DbFetchThreadUsersHandler fetchUsers = new DbFetchThreadUsersHandler(threads.get(), userSerialization);
    DbParticipantsSerialization participants = new DbParticipantsSerialization();
    DbClock clock = new DbClock();
    // Reads threads and messages back from the database; the insert handler below is given it as
    // well.
    DbFetchThreadHandler fetchThread = new DbFetchThreadHandler(threads.get(), properties, fetchUsers, participants,
        new DbAttachmentSerialization(), new DbSharesSerialization(), new DbCoordinatesSerialization(),
        new DbMediaResourceSerialization(), new DbMessageCache(), clock);
    // The insert handler's signed-in user has id 1, the same id as the ANN participant.
    Provider<User> meUser = new Provider<User>() {
      @Override
      public User get() {
        return user("1", "Ann");
      }
    };
    DbInsertThreadsHandler insertThreads = new DbInsertThreadsHandler(threads.get(), properties, fetchThread,
        participants, new DbAttachmentSerialization(), new DbSharesSerialization(), new DbCoordinatesSerialization(),
        new DbMediaResourceSerialization(), new MessagesCollectionMerger(), meUser);
    dbCache = new DbCache(threads.get(), properties);
    dbServiceHandler = new DbServiceHandler(null,
        new DbFetchThreadsHandler(threads.get(), fetchUsers, properties, participants, clock), fetchThread,
        insertThreads, new DbInsertThreadUsersHandler(threads.get(), userSerialization), properties, threads.get(),
        null, null, new MessagesCollectionMerger(), dbCache);
  }

  @After
  public void closeDatabase() {
    threads.get().close();
    usersPart.getDatabase().close();
  }

  private static User user(String id, String given) {
    return new UserBuilder().setTypeAndId(User.Type.FACEBOOK, id).setGivenName(given).build();
  }

  /**
   * Builds a muted thread summary with a stored participant whose notifications are disabled and
   * who has a timestamp, so a round trip can check those fields; only the key, times and snippet
   * vary.
   */
  private static ThreadSummary summary(String threadId, long lastMessageTime, String snippet) {
    ThreadParticipant bo = new ThreadParticipantBuilder().setParticipantInfo(BO).setName("Bo")
        .setNotificationSetting(NotificationSetting.DISABLED).setTimestamp(5L).build();
    ThreadParticipant ann = new ThreadParticipantBuilder().setParticipantInfo(ANN).setName("Ann").build();
    return ThreadSummary.newBuilder().setThreadKey(threadId).setName("Ann and Bo").setFolderName("inbox")
        .setLastMessageTime(lastMessageTime).setLastActivityTime(lastMessageTime).setSnippet(snippet)
        .setSnippetSenderInfo(BO).setParticipants(ImmutableList.of(bo)).setOtherParticipants(ImmutableList.of(ann))
        .setParticipantInfos(ImmutableList.of(ANN, BO)).setMuted(true).build();
  }

  private static Message message(String id, String threadId, long time, String text) {
    return Message.newBuilder().setId(id).setThreadId(threadId).setTimestampMs(time).setSenderInfo(BO)
        .setText(text).build();
  }

  /**
   * Puts the params in a Bundle under the fetchThreadsParams key and runs them through
   * dbServiceHandler with the fake server as the next stage.
   */
  private OperationResult fetchThreads(DataFreshnessParam freshness) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadsParams", FetchThreadsParams.newBuilder().setFreshness(freshness).build());
    return dbServiceHandler.handle(new OperationParams("fetch_threads", bundle), server);
  }

  private OperationResult fetchThread(String threadId, DataFreshnessParam freshness, int limit) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadParams",
        FetchThreadParams.newBuilder().setThreadId(threadId).setFreshness(freshness).setLimit(limit).build());
    return dbServiceHandler.handle(new OperationParams("fetch_thread", bundle), server);
  }

  /**
   * Sets the next server answer to a list that includes the last thread, with both users and an
   * unread count of 2. time is the list's fetch time, which the later tests push back to make the
   * stored list stale.
   */
  private void serverHasThreads(long time, ThreadSummary... summaries) {
    serverAnswer = FetchThreadsResult.create(DataFreshnessResult.FROM_SERVER,
        new ThreadsCollection(ImmutableList.copyOf(summaries), true),
        ImmutableList.of(user("1", "Ann"), user("2", "Bo")), new FolderCounts(2, 1, 9L), null, time, 77L);
  }

  @Test
  public void emptyDatabaseAnswersNoDataWithoutAskingTheServer() throws Exception {
    // With DO_NOT_CHECK_SERVER an empty database gives NO_DATA and a null summary.
    FetchThreadResult thread = fetchThread("t1", DataFreshnessParam.DO_NOT_CHECK_SERVER, 20).getResult();
    assertEquals(DataFreshnessResult.NO_DATA, thread.getResult());
    assertNull(thread.getSummary());
    FetchThreadsResult list = fetchThreads(DataFreshnessParam.DO_NOT_CHECK_SERVER).getResult();
    assertEquals(DataFreshnessResult.NO_DATA, list.getResult());
    assertTrue(serverCalls.isEmpty());
    assertFalse(dbCache.hasThreadList());
  }

  @Test
  public void threadsAndMessagesComeBackFromTheDatabase() throws Exception {
    // t2 has the later message time, 300 against 200.
    serverHasThreads(System.currentTimeMillis(), summary("t1", 200L, "hi"), summary("t2", 300L, "yo"));
    // The server answer is written to the database, and both threads are marked as needing their
    // messages loaded, newest first.
    fetchThreads(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    assertTrue(dbCache.hasThreadList());
    assertEquals(ImmutableList.of("t2", "t1"), dbCache.getThreadIdsNeedingLoad());

    // a fresh list is served from the database, most recently active first, with its users
    FetchThreadsResult list = fetchThreads(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE).getResult();
    // Still only the single earlier call: the up-to-date list came from the database alone.
    assertEquals(ImmutableList.of("fetch_threads"), serverCalls);
    assertEquals(DataFreshnessResult.FROM_CACHE_UP_TO_DATE, list.getResult());
    assertTrue(list.getThreads().includesLastThread());
    assertEquals(2, list.getUsers().size());
    assertEquals(2, list.getFolderCounts().getUnreadCount());
    // Index 1, because the list is ordered t2 then t1.
    ThreadSummary t1 = list.getThreads().getThreads().get(1);
    assertEquals("t1", t1.getThreadKey());
    assertEquals("hi", t1.getSnippet());
    assertEquals(BO, t1.getSnippetSenderInfo());
    assertEquals(ImmutableList.of(ANN, BO), t1.getParticipantInfos());
    assertTrue(t1.isMuted());
    assertEquals("Bo", t1.getParticipantByKey("FACEBOOK:2").getName());
    // The disabled notification setting from summary() survives storage.
    assertFalse(t1.getParticipantByKey("FACEBOOK:2").getNotificationSetting().isEnabled());
    assertEquals("Ann", t1.getOtherParticipants().get(0).getName());

    Message withAttachment = Message.newBuilder().setId("m2").setThreadId("t1").setTimestampMs(200L)
        .setSenderInfo(ANN).setText("look")
        .setAttachments(ImmutableList.of(new AttachmentInfoBuilder().setId("a").setMimeType("image/png").build()))
        .setCoordinates(Coordinates.newBuilder().setLatitude(1.5).setLongitude(2.5).build()).build();
    // The server returns t1 with two messages, newest first, and marks that the first message is
    // included.
    serverAnswer = new FetchThreadResult(DataFreshnessResult.FROM_SERVER, summary("t1", 200L, "look"),
        new MessagesCollection("t1", ImmutableList.of(withAttachment, message("m1", "t1", 100L, "hi")), true),
        ImmutableList.of(user("1", "Ann"), user("2", "Bo")), null, 1000L);
    fetchThread("t1", DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, 20);
    // Loading t1 from the server takes it off the list of threads needing a load.
    assertEquals(ImmutableList.of("t2"), dbCache.getThreadIdsNeedingLoad());

    // STALE_DATA_OKAY is answered from the database, so the server count stays at two.
    FetchThreadResult thread = fetchThread("t1", DataFreshnessParam.STALE_DATA_OKAY, 20).getResult();
    assertEquals(2, serverCalls.size());
    assertEquals(DataFreshnessResult.FROM_CACHE_UP_TO_DATE, thread.getResult());
    assertEquals("look", thread.getSummary().getSnippet());
    MessagesCollection messages = thread.getMessages();
    // The first-message flag holds because the limit of 20 covers both stored messages.
    assertTrue(messages.includesFirstMessage());
    assertEquals("m2", messages.getNewestMessage().getId());
    assertEquals("image/png", messages.getNewestMessage().getAttachments().get(0).getMimeType());
    assertEquals(2.5, messages.getNewestMessage().getCoordinates().getLongitude(), 0);
    // The attachment, coordinates and sender of the newest message all survive storage.
    assertEquals(ANN, messages.getNewestMessage().getSenderInfo());
    assertEquals("hi", messages.getMessages().get(1).getText());
    assertEquals(2, thread.getParticipants().size());

    // a limit below the stored count no longer reaches the first message
    FetchThreadResult newest = fetchThread("t1", DataFreshnessParam.DO_NOT_CHECK_SERVER, 1).getResult();
    assertEquals(1, newest.getMessages().getMessages().size());
    assertFalse(newest.getMessages().includesFirstMessage());

    // a thread not yet loaded is stale: PREFER_CACHE_IF_UP_TO_DATE goes to the server
    serverAnswer = new FetchThreadResult(DataFreshnessResult.FROM_SERVER, summary("t2", 300L, "yo"),
        new MessagesCollection("t2", ImmutableList.of(message("m3", "t2", 300L, "yo")), false),
        ImmutableList.<User>of(), null, 1000L);
    fetchThread("t2", DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE, 20);
    // This is the third server call, and with t2 loaded no thread is left needing a load.
    assertEquals(3, serverCalls.size());
    assertTrue(dbCache.getThreadIdsNeedingLoad().isEmpty());
  }

  @Test
  public void serverCopyReplacesAPendingMessageAndANewListDropsOldThreads() throws Exception {
    serverHasThreads(System.currentTimeMillis(), summary("t1", 100L, "hi"), summary("t2", 50L, "old"));
    fetchThreads(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    // A local copy that is not yet confirmed by the server, carrying offline threading id 42.
    Message pending = Message.newBuilder().setId("pending-1").setThreadId("t1").setTimestampMs(100L)
        .setText("hi").setOfflineThreadingId(42L).setNonAuthoritative(true).build();
    serverAnswer = new FetchThreadResult(DataFreshnessResult.FROM_SERVER, summary("t1", 100L, "hi"),
        new MessagesCollection("t1", ImmutableList.of(pending), false), ImmutableList.<User>of(), null, 1000L);
    // Stored as t1's only message.
    fetchThread("t1", DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, 20);
    // The server's copy has its own id and a later time but the same offline threading id.
    Message sent = Message.newBuilder().setId("m9").setThreadId("t1").setTimestampMs(101L).setText("hi")
        .setOfflineThreadingId(42L).build();
    serverAnswer = new FetchThreadResult(DataFreshnessResult.FROM_SERVER, summary("t1", 101L, "hi"),
        new MessagesCollection("t1", ImmutableList.of(sent), false), ImmutableList.<User>of(), null, 2000L);
    fetchThread("t1", DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA, 20);
    // Read back without the server there is one message: the server copy took the place of the
    // pending one instead of being added beside it.
    FetchThreadResult thread = fetchThread("t1", DataFreshnessParam.DO_NOT_CHECK_SERVER, 20).getResult();
    assertEquals(1, thread.getMessages().getMessages().size());
    assertEquals("m9", thread.getMessages().getNewestMessage().getId());

    // an hour-old list is stale: PREFER_CACHE_IF_UP_TO_DATE asks the server, and t2 is gone
    serverHasThreads(System.currentTimeMillis() - 3600 * 1000L, summary("t1", 101L, "hi"));
    fetchThreads(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    // STALE_DATA_OKAY returns the hour-old list from the database, marked FROM_CACHE_STALE.
    FetchThreadsResult list = fetchThreads(DataFreshnessParam.STALE_DATA_OKAY).getResult();
    assertEquals(DataFreshnessResult.FROM_CACHE_STALE, list.getResult());
    assertEquals(1, list.getThreads().getThreads().size());
    // The thread missing from the new list was removed together with its messages.
    assertEquals(DataFreshnessResult.NO_DATA,
        fetchThread("t2", DataFreshnessParam.DO_NOT_CHECK_SERVER, 20).<FetchThreadResult>getResult().getResult());
    int calls = serverCalls.size();
    // PREFER_CACHE_IF_UP_TO_DATE on the stale list makes exactly one more server call.
    fetchThreads(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
    assertEquals(calls + 1, serverCalls.size());
  }
}
