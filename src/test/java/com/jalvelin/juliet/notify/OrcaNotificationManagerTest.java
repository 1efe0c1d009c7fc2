/*
 * Tests OrcaNotificationManager in the running app, signed in as Ann, with the stub server holding
 * a thread between Ann and Bob. Before each test both users sign up on the server, and the
 * preferences, the notification manager and OrcaNotificationManager are taken from the app so they
 * share its state. The tests check that muted or disabled threads post nothing, and that a thread
 * shown on screen posts nothing until it leaves the resumed state.
 */
package com.jalvelin.juliet.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.threadview.ThreadViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiStore;

/** When a new message notifies, in the running app signed in as Ann, who has a thread with Bob. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class OrcaNotificationManagerTest {
  private final RunningApp app = RunningApp.get();
  private ApiStore.Thread withBob;
  private OrcaSharedPreferences prefs;
  private NotificationManager notificationManager;
  private OrcaNotificationManager manager;

  @Before
  public void signIn() throws Exception {
    ApiStore store = app.server.getStore();
    withBob = store.newThread();
    // Members are stored as "fbid:" followed by the uid of each user's server session.
    withBob.members.add("fbid:" + store.getSession(store.signIn("bob@example.com", "pw", "Bob Lee")).uid);
    withBob.members.add("fbid:" + store.getSession(store.signIn("ann@example.com", "pw", "Ann Ay")).uid);
    // Ann signs in to the app itself, so she is the user who receives the notifications.
    app.signIn("ann@example.com", "Ann Ay");
    // Taken from the running app, so settings written here are the ones the manager reads.
    prefs = app.get(OrcaSharedPreferences.class);
    notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    manager = app.get(OrcaNotificationManager.class);
  }

  @After
  public void tearDown() throws Exception {
    // Stops the running app and its stub server after each test.
    app.stop();
  }

  @Test
  public void mutedOrDisabledThreadsPostNone() {
    // t1 is muted for an hour, t2 is disabled, and t3 has no setting and so stays enabled.
    prefs.edit()
        .putString(PrefKeys.threadNotificationsKey("t1"),
            NotificationSetting.mutedUntil(System.currentTimeMillis() / 1000 + 3600).serialize())
        .putString(PrefKeys.threadNotificationsKey("t2"), NotificationSetting.DISABLED.serialize())
        .commit();
    manager.notifyNewMessage("t1", "Bob", "hello");
    manager.notifyNewMessage("t2", "Bob", "hello");
    // Neither the muted thread nor the disabled one posts a notification.
    assertEquals(0, shadowOf(notificationManager).size());
    manager.notifyNewMessage("t3", "Bob", "hello");
    assertEquals(1, shadowOf(notificationManager).size());
  }

  @Test
  public void threadOnScreenPostsNoneAndLeavingItPostsAgain() {
    // Opens ThreadViewActivity on the Bob thread through the thread_id extra; setup takes it to
    // the resumed state.
    ActivityController<ThreadViewActivity> threadView = Robolectric.buildActivity(ThreadViewActivity.class,
        new Intent(app, ThreadViewActivity.class).putExtra("thread_id", withBob.id)).setup();
    manager.notifyNewMessage(withBob.id, "Bob", "hello");
    // While that thread is on screen, a new message in it posts nothing.
    assertEquals(0, shadowOf(notificationManager).size());

    // Once the activity is paused, the thread no longer counts as on screen, so the next message
    // posts.
    threadView.pause();
    manager.notifyNewMessage(withBob.id, "Bob", "hello");
    assertEquals(1, shadowOf(notificationManager).size());
  }
}
