/*
 * Checks formatTimeAgo against the current clock. Small gaps read "just now"; larger ones give
 * seconds, minutes or hours, rounded to the nearest unit (90 s gives 2 min, 90 min gives 2 hr).
 * Older times fall back to a month-and-day date, and two years back the year is added as well. The
 * expected dates come from SimpleDateFormat with the same patterns.
 */
package com.jalvelin.juliet.threads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalvelin.juliet.common.util.TimeConstants;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadDateUtilTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ThreadDateUtil util = new ThreadDateUtil(context);

  @Test
  public void timeAgoRoundsToTheNearestUnitThenFallsBackToDates() {
    long now = System.currentTimeMillis();
    assertEquals("just now", util.formatTimeAgo(now - 10_000L));
    assertEquals("45 seconds ago", util.formatTimeAgo(now - 45_000L));
    assertEquals("2 min ago", util.formatTimeAgo(now - 90_000L));
    assertEquals("2 hr ago", util.formatTimeAgo(now - 90L * 60_000L));
    long tenDays = now - 10 * TimeConstants.DAY;
    assertEquals(new SimpleDateFormat("MMM d").format(new Date(tenDays)), util.formatTimeAgo(tenDays));
    long twoYears = now - 730 * TimeConstants.DAY;
    assertEquals(new SimpleDateFormat("MMM d, yyyy").format(new Date(twoYears)), util.formatTimeAgo(twoYears));
  }
}
