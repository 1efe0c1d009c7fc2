package com.jalvelin.juliet.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrcaNotificationManagerTest {
  private OrcaSharedPreferences prefs;
  private NotificationManager notificationManager;
  private OrcaForegroundActivityListener foregroundListener;
  private OrcaNotificationManager manager;

  @Before
  public void setUp() {
    Application application = RuntimeEnvironment.getApplication();
    prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(application);
    OrcaAuthenticationManager authManager = new OrcaAuthenticationManager(prefs);
    authManager.setCredentials(new FacebookCredentials("1", "token"));
    foregroundListener = new OrcaForegroundActivityListener();
    FbInjector.create(application, new AbstractModule() {
      @Override
      protected void configure() {
        bind(OrcaForegroundActivityListener.class).toInstance(foregroundListener);
      }
    });
    notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    MessagingNotificationRenderer renderer = new DefaultMessagingNotificationRenderer(application,
        (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE), notificationManager,
        new MessagingNotificationPreferences(prefs), new OrcaMessagingIntentUris());
    manager = new OrcaNotificationManager(application, new NotificationSettingsUtil(prefs), null, renderer,
        new AndroidThreadUtil(), authManager, null);
  }

  @Test
  public void newMessagePostsANotification() {
    manager.notifyNewMessage("t1", "Bob", "hello");
    assertEquals(1, shadowOf(notificationManager).size());
  }

  @Test
  public void mutedOrDisabledThreadsPostNone() {
    prefs.edit()
        .putString(PrefKeys.threadNotificationsKey("t1"),
            NotificationSetting.mutedUntil(System.currentTimeMillis() / 1000 + 3600).serialize())
        .putString(PrefKeys.threadNotificationsKey("t2"), NotificationSetting.DISABLED.serialize())
        .commit();
    manager.notifyNewMessage("t1", "Bob", "hello");
    manager.notifyNewMessage("t2", "Bob", "hello");
    assertEquals(0, shadowOf(notificationManager).size());

    prefs.edit().putString(PrefKeys.GLOBAL_NOTIFICATIONS, NotificationSetting.DISABLED.serialize()).commit();
    manager.notifyNewMessage("t3", "Bob", "hello");
    assertEquals(0, shadowOf(notificationManager).size());
  }

  @Test
  public void threadOnScreenPostsNoneAndLeavingItPostsAgain() {
    Activity threadView = Robolectric.buildActivity(Activity.class,
        new Intent().putExtra("thread_id", "t1")).create().get();
    foregroundListener.onResume(threadView);
    manager.notifyNewMessage("t1", "Bob", "hello");
    assertEquals(0, shadowOf(notificationManager).size());

    foregroundListener.onPause(threadView);
    manager.notifyNewMessage("t1", "Bob", "hello");
    assertEquals(1, shadowOf(notificationManager).size());
  }
}
