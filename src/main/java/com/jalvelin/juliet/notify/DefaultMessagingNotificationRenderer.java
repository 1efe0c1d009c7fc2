/*
 * Builds and posts a new-message notification for a thread, and cancels it again.
 * showNewMessageNotification aims the tap intent at this app's own package, picks or creates a
 * notification channel on API 26 and later, sets text, sound and lights from
 * MessagingNotificationPreferences, posts under the thread id tag, then vibrates when allowed.
 * clearNotification cancels by the same tag and NEW_MESSAGE_NOTIFICATION_ID, so both methods must
 * keep that id.
 */
package com.jalvelin.juliet.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.intents.MessagingIntentUris;

/**
 * One notification per thread, tagged with the thread id: the sender and text of the newest
 * message, opening the thread (fb-messenger://thread/ID) when touched. Sound, vibration and light
 * follow MessagingNotificationPreferences.
 */
public class DefaultMessagingNotificationRenderer implements MessagingNotificationRenderer {
  static final int NEW_MESSAGE_NOTIFICATION_ID = 10000;
  static final String CHANNEL_ID = "messages";
  /**
   * Vibrator timings in milliseconds, alternating off and on: start at once, buzz 250, pause 250,
   * buzz 250.
   */
  private static final long[] VIBRATE_PATTERN = {0, 250, 250, 250};

  private final Application application;
  private final Vibrator vibrator;
  private final NotificationManager notificationManager;
  private final MessagingNotificationPreferences preferences;
  private final MessagingIntentUris messagingIntentUris;

  public DefaultMessagingNotificationRenderer(Application application, Vibrator vibrator,
      NotificationManager notificationManager, MessagingNotificationPreferences preferences,
      MessagingIntentUris messagingIntentUris) {
    this.application = application;
    this.vibrator = vibrator;
    this.notificationManager = notificationManager;
    this.preferences = preferences;
    this.messagingIntentUris = messagingIntentUris;
  }

  @Override
  public void showNewMessageNotification(String threadId, String senderName, String text) {
    Intent intent = new Intent(Intent.ACTION_VIEW, messagingIntentUris.getThreadUri(threadId));
    intent.setPackage(application.getPackageName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The thread id's hash as request code gives each thread its own PendingIntent, and
    // FLAG_UPDATE_CURRENT refreshes an existing one rather than keeping its old intent.
    PendingIntent contentIntent = PendingIntent.getActivity(application, threadId.hashCode(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // With no sender name the app name becomes the title; the ticker then reads "title: text", or
    // the title alone when text is null.
    String title = senderName != null ? senderName : application.getString(R.string.app_name);
    Uri sound = preferences.getRingtoneUri();
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= 26) {
      // A channel's sound and light win over the builder's and can't change once it is made, so
      // each choice of them has a channel of its own.
      String channelId = CHANNEL_ID + ":" + sound + ":" + preferences.isLedEnabled();
      // A null sound turns into "null" in the id, so silent with the light off gives
      // "messages:null:false"; a channel is only created the first time its id is seen.
      if (notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId,
            application.getString(R.string.preference_notifications_group_title),
            NotificationManager.IMPORTANCE_DEFAULT);
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.enableLights(preferences.isLedEnabled());
        channel.setLightColor(0xff3b5998);
        notificationManager.createNotificationChannel(channel);
      }
      builder = new Notification.Builder(application, channelId);
    } else {
      builder = new Notification.Builder(application);
    }
    builder.setSmallIcon(R.drawable.orca_notification_icon_gingerbread)
        .setContentTitle(title)
        .setContentText(text)
        .setTicker(text != null ? title + ": " + text : title)
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .setWhen(System.currentTimeMillis());
    if (sound != null) {
      builder.setSound(sound);
    }
    if (preferences.isLedEnabled()) {
      builder.setLights(0xff3b5998, 500, 2000);
    }
    // The thread tag plus the fixed id make each thread's notification replace its previous one
    // while other threads keep theirs.
    notificationManager.notify(threadId, NEW_MESSAGE_NOTIFICATION_ID, builder.build());

    // Vibration goes through the Vibrator directly, played once (repeat -1), and only when the
    // preference is on and the device has a vibrator.
    if (preferences.isVibrateEnabled() && vibrator != null && vibrator.hasVibrator()) {
      vibrator.vibrate(VIBRATE_PATTERN, -1);
    }
  }

  @Override
  public void clearNotification(String threadId) {
    notificationManager.cancel(threadId, NEW_MESSAGE_NOTIFICATION_ID);
  }
}
