/*
 * Tests NotificationSettingsUtil and NotificationSetting: parsing a stored setting, reading the
 * global and per-thread settings from preferences, the mute check against the current time, and
 * the next-morning mute date. Each test builds fresh preferences on the application and a
 * NotificationSettingsUtil over them.
 */
package com.jalvelin.juliet.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
  private OrcaSharedPreferences prefs;
  private NotificationSettingsUtil util;

  @Before
  public void setUp() {
    prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(RuntimeEnvironment.getApplication());
    util = new NotificationSettingsUtil(prefs);
  }

  @Test
  public void aMalformedMutedUntilReadsAsNoSetting() {
    // A muted_until value is read as epoch seconds; a value that is not a number gives null rather
    // than an exception.
    assertEquals(1700003600L, NotificationSetting.deserialize("muted_until:1700003600").getMutedUntil());
    assertNull(NotificationSetting.deserialize("muted_until:soon"));
  }

  @Test
  public void settingsComeFromThePrefsAndDefaultToEnabled() {
    // With nothing stored, both the global and the thread setting default to ENABLED.
    assertEquals(NotificationSetting.ENABLED, util.getGlobalSetting());
    assertEquals(NotificationSetting.ENABLED, util.getThreadSetting("t1"));

    // Mute times are in seconds, so the current millis are divided by 1000 before the hour is
    // added.
    long inAnHour = System.currentTimeMillis() / 1000 + 3600;
    prefs.edit()
        .putString(PrefKeys.GLOBAL_NOTIFICATIONS, NotificationSetting.DISABLED.serialize())
        .putString(PrefKeys.threadNotificationsKey("t1"), NotificationSetting.mutedUntil(inAnHour).serialize())
        .commit();

    assertFalse(util.getGlobalSetting().isEnabled());
    NotificationSetting thread = util.getThreadSetting("t1");
    // A muted thread still counts as enabled; muting is a separate check, which isMuted makes
    // against the current time.
    assertTrue(thread.isEnabled());
    assertTrue(util.isMuted(thread));
    // A mute that ended an hour ago no longer counts.
    assertFalse(util.isMuted(NotificationSetting.mutedUntil(inAnHour - 7200)));
    // t2 has no setting of its own and reads as ENABLED, yet notifications are not allowed because
    // the global setting is disabled.
    assertEquals(NotificationSetting.ENABLED, util.getThreadSetting("t2"));
    assertFalse(util.areNotificationsAllowed("t2"));
  }

  @Test
  public void muteUntilMorningPicksTheNextMorning() {
    // Calendar.set leaves the milliseconds of the current time in place; only expected has them
    // cleared.
    Calendar night = Calendar.getInstance();
    night.set(2024, Calendar.MARCH, 5, 23, 30, 12);
    Calendar expected = Calendar.getInstance();
    expected.set(2024, Calendar.MARCH, 6, NotificationSettingsUtil.MORNING_HOUR, 0, 0);
    expected.set(Calendar.MILLISECOND, 0);
    // 23:30:12 on 5 March gives the morning hour on 6 March.
    assertEquals(expected.getTime(), NotificationSettingsUtil.getMorningMuteDate(night.getTimeInMillis()));

    Calendar earlyMorning = Calendar.getInstance();
    earlyMorning.set(2024, Calendar.MARCH, 6, 2, 0, 0);
    // 02:00 on 6 March is before the morning hour, so the mute ends that same morning.
    assertEquals(expected.getTime(), NotificationSettingsUtil.getMorningMuteDate(earlyMorning.getTimeInMillis()));

    // at the morning time itself the next one is a day later
    Calendar dayAfter = (Calendar) expected.clone();
    dayAfter.add(Calendar.DAY_OF_MONTH, 1);
    assertEquals(dayAfter.getTime(), NotificationSettingsUtil.getMorningMuteDate(expected.getTimeInMillis()));
  }
}
