package com.jalvelin.juliet.common.util;

/**
 * RateLimiter reads time through this interface. SystemClock supplies wall-clock milliseconds.
 */
public interface Clock {
  /** Returns the current time in milliseconds */
  public long now();
}
