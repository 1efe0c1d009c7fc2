package com.jalvelin.juliet.common.util;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Rate limiter that allows up to a given number of permits per interval. Permits are
 * replenished gradually as time passes, up to that maximum.
 */
@ThreadSafe
public class RateLimiter {
  private final int permitsPerSecond;
  private final long intervalMillis;
  private final Clock clock;

  /**
   * Starts at 0, so the first call sees a huge dt and the permits clamp to the maximum.
   */
  private long lastTimeMillis;
  private double availablePermits;

  public RateLimiter(Clock clock, int permitsPerSecond, long intervalMillis) {
    this.clock = clock;
    this.permitsPerSecond = permitsPerSecond;
    this.intervalMillis = intervalMillis;
    this.availablePermits = permitsPerSecond;
  }

  public synchronized boolean tryAcquire() {
    long now = clock.now();
    long dt = now - lastTimeMillis;
    lastTimeMillis = now;

    // Refills permitsPerSecond permits per intervalMillis. With 10 permits and 1000 ms, 100 ms
    // restores one.
    availablePermits += dt * (permitsPerSecond / (double) intervalMillis);
    if (availablePermits > permitsPerSecond) {
      availablePermits = permitsPerSecond;
    }

    // Fractional permits accumulate, but a call succeeds only once a whole permit is available.
    if (availablePermits < 1.0) {
      return false;
    }

    availablePermits--;
    return true;
  }
}
