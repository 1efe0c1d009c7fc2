package com.jalvelin.juliet.notify;

import android.net.Uri;
import android.provider.Settings;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;

/**
 * How a new message notifies, as the settings screen stores it: sound, vibration, light and the
 * ringtone (the default notification sound until one is picked; "" is silent).
 */
public class MessagingNotificationPreferences {
  private final OrcaSharedPreferences prefs;

  @Inject
  public MessagingNotificationPreferences(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public boolean isSoundEnabled() {
    return prefs.getBoolean(PrefKeys.NOTIFICATIONS_SOUND_ENABLED, true);
  }

  public boolean isVibrateEnabled() {
    return prefs.getBoolean(PrefKeys.NOTIFICATIONS_VIBRATE_ENABLED, true);
  }

  public boolean isLedEnabled() {
    return prefs.getBoolean(PrefKeys.NOTIFICATIONS_LED_ENABLED, true);
  }

  /** The sound to play, null for none. */
  public Uri getRingtoneUri() {
    if (!isSoundEnabled()) {
      return null;
    }
    String ringtone = prefs.getString(PrefKeys.NOTIFICATIONS_RINGTONE, null);
    if (ringtone == null) {
      return Settings.System.DEFAULT_NOTIFICATION_URI;
    }
    return ringtone.length() == 0 ? null : Uri.parse(ringtone);
  }
}
