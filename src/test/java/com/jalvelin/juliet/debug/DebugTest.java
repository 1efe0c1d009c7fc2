/*
 * Robolectric tests of the debug tooling: the logger level read from preferences, the WTF report
 * throttle, the section tracer and the counted wake lock. Each test builds fresh preferences on
 * the application and an OrcaLogImpl over them. It then drives the static BLog and Tracer entry
 * points and checks the result in logImpl.getLogs(), in the error reporter, in the trace dump or
 * on the shadow wake lock.
 */
package com.jalvelin.juliet.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private OrcaSharedPreferences prefs;
  private OrcaLogImpl logImpl;

  @Before
  public void setUp() {
    // Preferences are initialised on the application before OrcaLogImpl receives them, so a level
    // written later through prefs.edit() lands in the store the logger was given.
    prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    logImpl = new OrcaLogImpl(prefs);
  }

  @Test
  public void theLevelChosenInTheSettingsDecidesWhatIsLoggedAndSent() {
    // With no LOGGER_LEVEL stored, debug is below the threshold and is dropped, while info passes.
    BLog.debug("orca:Test", "hidden");
    BLog.info("orca:Test", "shown");
    assertFalse(BLog.isLoggable(Log.DEBUG));

    // The level is stored as the text of an android.util.Log priority; "3" is Log.DEBUG, so debug
    // lines pass from here on.
    prefs.edit().putString(PrefKeys.LOGGER_LEVEL, "3").commit();
    assertTrue(BLog.isLoggable(Log.DEBUG));
    BLog.debug("orca:Test", "now shown");
    // The earlier debug line was dropped when it was logged, not held back, so raising the level
    // does not bring it back.
    assertFalse(logImpl.getLogs().contains("hidden"));
    // Stored lines take the form priority/tag: message, as in "4/orca:Test: shown" for Log.INFO.
    assertTrue(logImpl.getLogs().contains("4/orca:Test: shown"));
    assertTrue(logImpl.getLogs().contains("3/orca:Test: now shown"));

    // send starts a chooser, so the ACTION_SEND intent that carries the log text is read from the
    // chooser's EXTRA_INTENT.
    new LogReportSender(app, logImpl).send();
    Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
    Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("now shown"));
  }

  @Test
  public void wtfIsAlwaysLoggedButReportedOncePerTokenAndMinute() {
    final List<String> reports = new ArrayList<>();
    BLog.setErrorReporter(new OrcaErrorReporter() {
      public void softReport(String category, String message) {
        reports.add(category + ":" + message);
      }
    });
    WtfToken token = new WtfToken();
    // The second call on the same token within the minute is still written to the log but not
    // reported, while a fresh token reports on its own.
    BLog.wtf(token, "orca:Test", "first");
    BLog.wtf(token, "orca:Test", "second");
    BLog.wtf(new WtfToken(), "orca:Other", "third");

    assertEquals(List.of("orca:Test:first", "orca:Other:third"), reports);
    assertTrue(logImpl.getLogs().contains("WTF: second"));
  }

  @Test
  public void tracerNestsSectionsAndDropsTheShortOnes() {
    // With a 5 ms threshold, quick, which is stopped at once, is left out of the dump, while slow,
    // held at least 20 ms by the sleep, and outer, which encloses it, are kept.
    Tracer.setThresholdMs(5L);
    Tracer outer = Tracer.start("outer");
    Tracer.start("quick").stop();
    Tracer slow = Tracer.start("slow");
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    long slowMs = slow.stop();
    long outerMs = outer.stop();

    assertTrue(slowMs >= 20 && outerMs >= slowMs);
    // A child follows its parent, indented two spaces, and each line shows the milliseconds its
    // stop returned.
    assertEquals("outer: " + outerMs + " ms\n  slow: " + slowMs + " ms\n", Tracer.dumpTrace());

    // The earlier trace was used up by the first dumpTrace, and next is under the threshold, so
    // nothing is left to print.
    Tracer.start("next").stop();
    assertEquals("", Tracer.dumpTrace());
  }

  @Test
  public void wakeLockIsHeldUntilEveryAcquireIsReleased() {
    // "power" is the value of Context.POWER_SERVICE.
    PowerManager powerManager = (PowerManager) app.getSystemService("power");
    OrcaWakeLockManager manager = new OrcaWakeLockManager(powerManager);
    // Two acquires on one tag; the shadow's latest wake lock is taken as the lock behind both.
    manager.acquire("mqtt");
    manager.acquire("mqtt");
    PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();

    // One release leaves one acquire outstanding, so the lock stays held until the second release.
    manager.release("mqtt");
    assertTrue(wakeLock.isHeld());
    manager.release("mqtt");
    assertFalse(wakeLock.isHeld());
  }
}
