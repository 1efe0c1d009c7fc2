package com.jalvelin.juliet.notify;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import java.util.Calendar;
import java.util.Date;

/**
 * Reads the global and per-thread notification settings from the prefs (a serialized
 * NotificationSetting each, enabled when unset) and tells whether one is muted now.
 */
public class NotificationSettingsUtil {

  /** "Mute until morning" ends at this hour of the day, local time. */
  static final int MORNING_HOUR = 8;

  private final OrcaSharedPreferences prefs;

  public NotificationSettingsUtil(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public NotificationSetting getGlobalSetting() {
    return read(prefs.getString(PrefKeys.GLOBAL_NOTIFICATIONS, null));
  }

  public NotificationSetting getThreadSetting(String threadId) {
    return read(prefs.getString(PrefKeys.threadNotificationsKey(threadId), null));
  }

  private static NotificationSetting read(String value) {
    NotificationSetting setting = NotificationSetting.deserialize(value);
    return setting != null ? setting : NotificationSetting.ENABLED;
  }

  /**
   * The next MORNING_HOUR o'clock, on the whole second: today's while it is still ahead, else
   * tomorrow's. Calls before that time give the same date.
   */
  public Date getMorningMuteDate() {
    return getMorningMuteDate(System.currentTimeMillis());
  }

  static Date getMorningMuteDate(long nowMs) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(nowMs);
    calendar.set(Calendar.HOUR_OF_DAY, MORNING_HOUR);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    if (calendar.getTimeInMillis() <= nowMs) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    return calendar.getTime();
  }

  /** True while the setting's mute time lies ahead. */
  public boolean isMuted(NotificationSetting setting) {
    return setting.getMutedUntil() * 1000L > System.currentTimeMillis();
  }

  /**
   * Whether a new message of the thread may notify: both settings enabled and neither muted.
   */
  public boolean areNotificationsAllowed(String threadId) {
    NotificationSetting global = getGlobalSetting();
    NotificationSetting thread = getThreadSetting(threadId);
    return global.isEnabled() && !isMuted(global) && thread.isEnabled() && !isMuted(thread);
  }
}
