/*
 * Defines the fixed setting keys, each built from ROOT with child, and factories for keys named at
 * run time. These cover gatekeeper flags read by the presence providers, per-thread notification
 * settings kept in step by ThreadNotificationPrefsSynchronizer, and counters under UI_COUNTERS.
 */
package com.jalvelin.juliet.prefs;

/**
 * The app's setting names. The keys that the settings screen shows are the android:key values of
 * res/xml/preferences.xml.
 */
public class PrefKeys {

  public static final PrefKey ROOT = new PrefKey("/orca/");

  /**
   * Package-private, so code in other packages gets gatekeeper keys only through gatekeeperKey, as
   * the presence providers do.
   */
  static final PrefKey GATEKEEPERS = ROOT.child("gk/");

  /**
   * Package-private as well; other packages build per-thread keys through threadNotificationsKey.
   */
  static final PrefKey THREAD_NOTIFICATIONS = ROOT.child("notifications/threads/");

  public static final PrefKey UI_COUNTERS = ROOT.child("ui_counters/");

  public static final PrefKey DEVICE_ID = ROOT.child("device_id");

  public static final PrefKey LAST_APP_INFO_FETCH_TIME = ROOT.child("last_app_info_fetch_time");

  /** A serialized NotificationSetting, like the per-thread ones. */
  public static final PrefKey GLOBAL_NOTIFICATIONS = ROOT.child("notifications/global");

  public static final PrefKey NOTIFICATIONS_SOUND_ENABLED = ROOT.child("notifications/sound_enabled");

  public static final PrefKey NOTIFICATIONS_VIBRATE_ENABLED =
      ROOT.child("notifications/vibrate_enabled");

  public static final PrefKey NOTIFICATIONS_LED_ENABLED = ROOT.child("notifications/led_enabled");

  public static final PrefKey NOTIFICATIONS_RINGTONE = ROOT.child("notifications/ringtone");

  /** One of R.array.logger_levels_values, an android.util.Log level. */
  public static final PrefKey LOGGER_LEVEL = ROOT.child("debug/logger_level");

  public static final PrefKey SEND_LOG = ROOT.child("debug/send_log");

  /**
   * For keys no constant covers, such as the synchronizer's root for the settings last agreed with
   * the server.
   */
  public static PrefKey makeKey(String name) {
    return ROOT.child(name);
  }

  public static PrefKey gatekeeperKey(String name) {
    return GATEKEEPERS.child(name);
  }

  public static PrefKey threadNotificationsKey(String threadId) {
    return THREAD_NOTIFICATIONS.child(threadId);
  }
}
