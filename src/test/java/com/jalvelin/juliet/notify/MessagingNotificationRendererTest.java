/*
 * Robolectric tests of DefaultMessagingNotificationRenderer, built on the application's own
 * vibrator and notification manager plus preferences read through
 * MessagingNotificationPreferences. The tests post new-message notifications and read them back
 * through the shadow notification manager. They check the per-thread tag, the text and title, the
 * intent that opens the thread, and the sound and light taken from the settings and the
 * notification channel.
 */
package com.jalvelin.juliet.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingNotificationRendererTest {
  private Application application;
  private OrcaSharedPreferences prefs;
  private NotificationManager notificationManager;
  private DefaultMessagingNotificationRenderer renderer;

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(application);
    // The real service from the application, so notifications the renderer posts can be read back
    // through shadowOf.
    notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    renderer = new DefaultMessagingNotificationRenderer(application,
        (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE), notificationManager,
        new MessagingNotificationPreferences(prefs), new OrcaMessagingIntentUris());
  }

  @Test
  public void newMessageNotificationOpensItsThreadAndIsClearedPerThread() {
    // The thread id serves as the tag with one fixed notification id, so the second post for t1
    // replaces the first: three posts, two notifications.
    renderer.showNewMessageNotification("t1", "Bob", "hello");
    renderer.showNewMessageNotification("t2", "Ann", "hi");
    renderer.showNewMessageNotification("t1", "Bob", "again");

    assertEquals(2, shadowOf(notificationManager).size());
    Notification notification = shadowOf(notificationManager)
        .getNotification("t1", DefaultMessagingNotificationRenderer.NEW_MESSAGE_NOTIFICATION_ID);
    assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The latest message for a thread is the one shown.
    assertEquals("again", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals("fb-messenger://thread/t1", opens.getDataString());
    // With no ringtone stored, the system default notification sound is used.
    assertEquals(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, notification.sound);

    // Clearing removes only the notification tagged with t1.
    renderer.clearNotification("t1");
    assertEquals(1, shadowOf(notificationManager).size());
  }

  @Test
  public void soundAndLightFollowTheSettings() {
    // An empty ringtone setting means no sound, so the notification's sound is null.
    prefs.edit().putString(PrefKeys.NOTIFICATIONS_RINGTONE, "").commit();
    renderer.showNewMessageNotification("t1", null, "hello");
    Notification notification = shadowOf(notificationManager)
        .getNotification("t1", DefaultMessagingNotificationRenderer.NEW_MESSAGE_NOTIFICATION_ID);
    assertNull(notification.sound);
    // With a null sender the title is expected to be Juliet.
    assertEquals("Juliet", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // From Android 8 the channel's sound and light are the ones that count.
    NotificationChannel channel = notificationManager.getNotificationChannel(notification.getChannelId());
    // The channel's sound is null and its lights are on while the LED setting is left unchanged.
    assertNull(channel.getSound());
    assertTrue(channel.shouldShowLights());

    // After the LED is turned off, the channel is looked up again through the new notification's
    // channel id, and its lights must be off.
    prefs.edit().putBoolean(PrefKeys.NOTIFICATIONS_LED_ENABLED, false).commit();
    renderer.showNewMessageNotification("t1", null, "again");
    notification = shadowOf(notificationManager)
        .getNotification("t1", DefaultMessagingNotificationRenderer.NEW_MESSAGE_NOTIFICATION_ID);
    assertFalse(notificationManager.getNotificationChannel(notification.getChannelId()).shouldShowLights());
  }
}
