/*
 * Plain JUnit tests with no Robolectric for RateLimiter, EditDistanceUtil and
 * MapWithSecondaryOrdering. The clock lambda reads the mutable field now, so a test moves time by
 * changing it.
 */
package com.jalvelin.juliet.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class CommonUtilTest {
  private long now = 1_000_000L;
  private final Clock clock = () -> now;

  @Test
  public void allowsTheBurstThenRefillsOnePermitPerShare() {
    // Ten permits every 60,000 ms means one permit comes back every 6,000 ms. After 5,999 ms none
    // has refilled, and after 6,001 ms exactly one has.
    RateLimiter limiter = new RateLimiter(clock, 10, 60_000L);
    for (int i = 0; i < 10; i++) {
      assertTrue(limiter.tryAcquire());
    }
    assertFalse(limiter.tryAcquire());
    now += 5_999L;
    assertFalse(limiter.tryAcquire());
    now += 2L;
    assertTrue(limiter.tryAcquire());
    assertFalse(limiter.tryAcquire());
  }

  @Test
  public void editDistanceCountsInsertionsDeletionsAndSubstitutions() {
    assertEquals(0, EditDistanceUtil.distance("abc", "abc"));
    // kitten becomes sitting with k to s, e to i and an inserted g, which gives 3.
    assertEquals(3, EditDistanceUtil.distance("kitten", "sitting"));
    // From an empty string the distance is the other string's length, here four insertions.
    assertEquals(4, EditDistanceUtil.distance("", "abcd"));
  }

  @Test
  public void secondaryOrderingKeepsValuesSortedThroughReplaceAndRemove() {
    // Values are ordered by their first int.
    MapWithSecondaryOrdering<String, int[]> map =
        new MapWithSecondaryOrdering<>(Comparator.comparingInt((int[] v) -> v[0]));
    int[] a = {5};
    int[] b = {1};
    int[] c = {5};
    int[] d = {5};
    map.put("a", a);
    map.put("c", c);
    map.put("d", d);
    // equal values: the exact instance goes, wherever the search lands among them
    assertEquals(d, map.remove("d"));
    assertEquals(Arrays.asList(c, a), map.getSortedValues());
    map.put("b", b);
    // b, with value 1, sorts ahead of both 5s.
    assertEquals(Arrays.asList(b, c, a), map.getSortedValues());
    int[] newB = {9};
    map.put("b", newB);
    // Putting an existing key replaces its value and re-sorts it: newB at 9 moves to the end, and
    // the size stays 3.
    assertEquals(Arrays.asList(c, a, newB), map.getSortedValues());
    assertEquals(3, map.size());
  }
}
