/*
 * Builds the settings screen from XML. It offers enabled and disabled for global notifications,
 * wires the send-log item to LogReportSender, and shows the package's version name. The
 * notifications summary comes from NotificationSettingsUtil rather than from the list entry, so a
 * mute stored elsewhere shows its end time.
 */
package com.jalvelin.juliet.prefs;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.format.DateFormat;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbPreferenceActivity;
import com.jalvelin.juliet.debug.LogReportSender;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;

import java.util.Date;

/**
 * The app's settings (res/xml/preferences.xml): notifications, the debug log and the version.
 * Global notifications are stored as a serialized NotificationSetting, which is what
 * NotificationSettingsUtil reads.
 */
public class OrcaRootPreferenceActivity extends FbPreferenceActivity {

  private NotificationSettingsUtil notificationSettingsUtil;

  private ListPreference notificationsPreference;

  @Override
  protected void onInitialize(Bundle savedInstanceState) {
    addPreferencesFromResource(R.xml.preferences);
    notificationSettingsUtil = getInjector().getInstance(NotificationSettingsUtil.class);

    notificationsPreference =
        (ListPreference) findPreference(PrefKeys.GLOBAL_NOTIFICATIONS.getKey());
    notificationsPreference.setEntries(new CharSequence[] {
        getString(R.string.preference_notifications_enabled),
        getString(R.string.preference_notifications_disabled)});
    // The entry values are the serialized strings, so the stored preference is what
    // NotificationSetting.deserialize reads. A stored muted value matches neither entry.
    notificationsPreference.setEntryValues(new CharSequence[] {
        NotificationSetting.ENABLED.serialize(), NotificationSetting.DISABLED.serialize()});
    notificationsPreference.setOnPreferenceChangeListener(
        new Preference.OnPreferenceChangeListener() {
          public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The new value is stored after this returns; the summary follows it.
            notificationsPreference.setValue((String) newValue);
            updateNotificationsSummary();
            return false;
          }
        });
    // Runs once on open so the summary reflects the stored setting, including a mute set
    // elsewhere.
    updateNotificationsSummary();

    findPreference(PrefKeys.SEND_LOG.getKey()).setOnPreferenceClickListener(
        new Preference.OnPreferenceClickListener() {
          public boolean onPreferenceClick(Preference preference) {
            getInjector().getInstance(LogReportSender.class).send();
            return true;
          }
        });

    try {
      findPreference("version").setSummary(
          getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // A failed lookup of the app's own package stops the screen from opening.
      throw new IllegalStateException(e);
    }
  }

  final void updateNotificationsSummary() {
    // An unset or unreadable stored value reads as enabled.
    NotificationSetting setting = notificationSettingsUtil.getGlobalSetting();
    if (notificationSettingsUtil.isMuted(setting)) {
      // mutedUntil is in seconds, so it is multiplied by 1000; 60 seconds, for example, becomes
      // 60000 ms. The time is then formatted with the device's time format.
      String time = DateFormat.getTimeFormat(this).format(new Date(setting.getMutedUntil() * 1000L));
      notificationsPreference.setSummary(
          getString(R.string.preference_notifications_muted_until, time));
    } else {
      // A mute whose time has passed also lands here. Since a muted setting keeps enabled true, it
      // shows as enabled.
      notificationsPreference.setSummary(setting.isEnabled()
          ? R.string.preference_notifications_enabled
          : R.string.preference_notifications_disabled);
    }
  }
}
