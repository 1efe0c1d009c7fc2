package com.jalvelin.juliet.notify;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.presence.PresenceManager;

/**
 * Decides whether a new message notifies: only for a signed-in user, when neither the global nor
 * the thread's setting is off or muted, and when the user is not looking at the app (no activity
 * of it in front, its thread not on screen, and the messages screen that
 * messagesForegroundProviderUri answers for not in front).
 */
public class OrcaNotificationManager {
  private static final String TAG = "orca:OrcaNotificationManager";

  private final Application application;
  private final NotificationSettingsUtil notificationSettingsUtil;
  private final MessagingNotificationRenderer renderer;
  private final OrcaAuthenticationManager authManager;
  private final String messagesForegroundProviderUri;

  /** Presence and the thread util are not needed for these decisions. */
  public OrcaNotificationManager(Application application, NotificationSettingsUtil notificationSettingsUtil,
      PresenceManager presenceManager, MessagingNotificationRenderer renderer,
      AndroidThreadUtil androidThreadUtil, OrcaAuthenticationManager authManager,
      String messagesForegroundProviderUri) {
    this.application = application;
    this.notificationSettingsUtil = notificationSettingsUtil;
    this.renderer = renderer;
    this.authManager = authManager;
    this.messagesForegroundProviderUri = messagesForegroundProviderUri;
  }

  public void notifyNewMessage(String threadId, String senderName, String text) {
    if (!authManager.isAuthenticated()) {
      return;
    }
    if (!notificationSettingsUtil.areNotificationsAllowed(threadId)) {
      BLog.debug(TAG, "notifications are off or muted for " + threadId);
      return;
    }
    OrcaForegroundActivityListener foreground =
        FbInjector.get(application).getInstance(OrcaForegroundActivityListener.class);
    if (threadId.equals(foreground.getForegroundThreadId()) || foreground.isAppInForeground()
        || isMessagesScreenInForeground()) {
      return;
    }
    renderer.showNewMessageNotification(threadId, senderName, text);
  }

  /** Removes the thread's notification, e.g. once it was read. */
  public void clearNotification(String threadId) {
    renderer.clearNotification(threadId);
  }

  /** The provider at the uri answers one row whose first column is non-zero while in front. */
  private boolean isMessagesScreenInForeground() {
    if (messagesForegroundProviderUri == null) {
      return false;
    }
    Cursor cursor = application.getContentResolver().query(
        Uri.parse(messagesForegroundProviderUri), null, null, null, null);
    if (cursor == null) {
      return false;
    }
    try {
      return cursor.moveToFirst() && cursor.getInt(0) != 0;
    } finally {
      cursor.close();
    }
  }
}
