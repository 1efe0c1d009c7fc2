package com.jalvelin.juliet.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilTest {
  private long now = 1_000_000L;
  private final Clock clock = () -> now;

  @Test
  public void allowsTheBurstThenRefillsOnePermitPerShare() {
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
    assertEquals(3, EditDistanceUtil.distance("kitten", "sitting"));
    assertEquals(4, EditDistanceUtil.distance("", "abcd"));
  }
}
