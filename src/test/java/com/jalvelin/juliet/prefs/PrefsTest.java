/*
 * Exercises OrcaSharedPreferences and the helpers that keep their state in it. These are the
 * device id generator, which makes an id once and reads it back later, the SHA-256 hash behind the
 * short id, and the per-key and per-item UI counters. The tests also check the PrefKey naming,
 * which places values in the app's default shared preferences.
 */
package com.jalvelin.juliet.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.SecureHashUtil;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
  private OrcaSharedPreferences prefs;

  @Before
  public void setUp() {
    // The preferences need init with the application before any read or write, and each test gets
    // a fresh instance.
    prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(RuntimeEnvironment.getApplication());
  }

  @Test
  public void deviceIdIsMadeOnceAndKeptInThePreferences() {
    // The first call creates the id and stores it under DEVICE_ID.
    String id = new UniqueIdForDeviceGenerator(prefs).getDeviceId();
    assertEquals(id, prefs.getString(PrefKeys.DEVICE_ID, null));

    // A new generator over the same preferences finds the stored id instead of making another. Its
    // short id is the first 20 characters of that id's hash.
    UniqueIdForDeviceGenerator later = new UniqueIdForDeviceGenerator(prefs);
    assertEquals(id, later.getDeviceId());
    assertEquals(SecureHashUtil.hash(id).substring(0, 20), later.getShortDeviceId());
  }

  @Test
  public void secureHashIsSha256InHex() {
    // The expected value is 64 upper-case hex digits, one pair for each byte of the SHA-256
    // digest.
    assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
        SecureHashUtil.hash("abc"));
  }

  @Test
  public void uiCountersCountPerKeyAndPerItem() {
    UiCounters counters = new UiCounters(prefs);
    // Without an item the count goes under the key alone; with an item it goes under key/item. So
    // t1 reaches 2, while t2 and the bare key stay at 1.
    counters.increment("thread_mute");
    counters.increment("thread_mute", "t1");
    counters.increment("thread_mute", "t1");
    counters.increment("thread_mute", "t2");

    assertEquals(1L, prefs.getLong(PrefKeys.UI_COUNTERS.child("thread_mute"), 0L));
    assertEquals(2L, prefs.getLong(PrefKeys.UI_COUNTERS.child("thread_mute/t1"), 0L));
    assertEquals(1L, prefs.getLong(PrefKeys.UI_COUNTERS.child("thread_mute/t2"), 0L));
  }

  @Test
  public void keysAreStoredUnderTheirNamesInTheDefaultPreferences() {
    // A gatekeeper key differs from a plain key and from a thread notifications key built from the
    // same name, so a value stored under one is not read through the others.
    PrefKey gatekeeper = PrefKeys.gatekeeperKey("messenger_sms_android");
    prefs.edit().putBoolean(gatekeeper, true)
        .putString(PrefKeys.threadNotificationsKey("t1"), "x").commit();

    assertTrue(prefs.getBoolean(gatekeeper, false));
    assertFalse(prefs.getBoolean(PrefKeys.makeKey("messenger_sms_android"), false));
    assertNotEquals(gatekeeper, PrefKeys.threadNotificationsKey("messenger_sms_android"));
    // getKey() is the name under which the value sits in the default shared preferences.
    assertEquals("x", PreferenceManager.getDefaultSharedPreferences(
        RuntimeEnvironment.getApplication()).getString(PrefKeys.threadNotificationsKey("t1").getKey(), null));
  }
}
