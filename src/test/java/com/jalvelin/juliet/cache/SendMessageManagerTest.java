/*
 * Checks SendMessageManager's list of pending messages. Its operation Provider hands out
 * RecordingOperations, which store the started name and params and keep the completion listener
 * without running anything. Each test calls sendMessage first, which creates operations.get(0).
 * The success test then stores the pending and server copies in the threads cache and only after
 * that fires the listener, in the same order as the real path. The failure test fires onFailed
 * instead.
 */
package com.jalvelin.juliet.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.app.NotificationManager;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.SystemClock;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.notify.DefaultMessagingNotificationRenderer;
import com.jalvelin.juliet.notify.MessagingNotificationPreferences;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.NewMessageResult;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import javax.inject.Provider;

/**
 * The operation here only records its start, and the test completes it the way the service does.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageManagerTest {
  /**
   * Holds every operation the Provider handed out, in order. Index 0 belongs to the first
   * sendMessage in each test.
   */
  private final List<RecordingOperation> operations = new java.util.ArrayList<RecordingOperation>();
  private ThreadsCache threadsCache;
  private SendMessageManager manager;

  /**
   * Overrides start so it only records its arguments, and keeps the listener so a test can report
   * success or failure by hand.
   */
  static class RecordingOperation extends OrcaServiceOperation {
    String name;
    Bundle params;
    OnCompletedListener listener;

    RecordingOperation() {
      super(null, null, null);
    }

    @Override
    public void setOnCompletedListener(OnCompletedListener listener) {
      this.listener = listener;
    }

    @Override
    public void start(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }
  }

  @Before
  public void setUp() {
    Application application = RuntimeEnvironment.getApplication();
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(application);
    OrcaAuthenticationManager authManager = new OrcaAuthenticationManager(prefs);
    authManager.setCredentials(new FacebookCredentials("1", "token"));
    threadsCache = new ThreadsCache(authManager, new MessagesCollectionMerger());
    // A real notification manager built over Robolectric's vibrator and notification system
    // services, because SendMessageManager's constructor takes one.
    OrcaNotificationManager notificationManager = new OrcaNotificationManager(application,
        new NotificationSettingsUtil(prefs), null, new DefaultMessagingNotificationRenderer(application,
            (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE),
            (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE),
            new MessagingNotificationPreferences(prefs), new OrcaMessagingIntentUris()),
        new AndroidThreadUtil(), authManager, null);
    // Each get call builds a fresh RecordingOperation and records it, so the test can reach the
    // operation the manager started.
    manager = new SendMessageManager(new OrcaActivityBroadcaster(application), new Provider<OrcaServiceOperation>() {
      @Override
      public OrcaServiceOperation get() {
        RecordingOperation operation = new RecordingOperation();
        operations.add(operation);
        return operation;
      }
    }, notificationManager, new AndroidThreadUtil(), new DbClock(), SystemClock.getInstance());
  }

  @Test
  public void pendingMessageShowsUntilTheServersCopyReplacesIt() {
    // sendMessage returns the pending copy that the manager tracks. Its local id and offline
    // threading id 42 link it to the server's later copy.
    Message pending = manager.sendMessage(
        Message.newBuilder().setId("local:42").setThreadId("t1").setText("hello").setOfflineThreadingId(42).build());
    assertEquals(ImmutableList.of(pending), manager.getPendingMessages("t1"));
    // The returned copy is flagged non-authoritative until a server copy replaces it.
    assertTrue(pending.isNonAuthoritative());
    // The manager starts "send_message" with the pending message under the "message" key.
    assertEquals("send_message", operations.get(0).name);
    assertEquals(pending, operations.get(0).params.getParcelable("message"));

    // what the chain's cache stage stores, then the operation's completion
    Message sent = Message.newBuilder().copyFrom(pending).setId("m9").setNonAuthoritative(false).build();
    threadsCache.addMessage(pending);
    // As ThreadsCacheTest shows, a server message with the same offline threading id replaces the
    // pending one in the cache.
    threadsCache.addMessages(new MessagesCollection("t1", ImmutableList.of(sent), false), true);
    // A successful completion carrying the sent message clears t1 from the pending list.
    operations.get(0).listener.onSucceeded(OperationResult.ofParcelable(
        new NewMessageResult(DataFreshnessResult.FROM_SERVER, "t1", sent, null, 1)));

    assertTrue(manager.getPendingMessages("t1").isEmpty());
    // The cache holds only the server copy, with no pending duplicate left beside it.
    assertEquals(ImmutableList.of(sent), threadsCache.getMessages("t1").getMessages());
  }

  @Test
  public void failedSendStaysPending() {
    Message pending = manager.sendMessage(
        Message.newBuilder().setId("local:7").setThreadId("t1").setText("hello").setOfflineThreadingId(7).build());
    // A connection failure leaves the same pending message in the list, so it is still shown after
    // the failed send.
    operations.get(0).listener.onFailed(new ServiceException(OperationResult.ofErrorMessage(ErrorCode.CONNECTION_FAILURE, "no network")));
    assertEquals(ImmutableList.of(pending), manager.getPendingMessages("t1"));
  }
}
