package com.jalvelin.juliet.debug;

import com.jalvelin.juliet.common.util.RateLimiter;
import com.jalvelin.juliet.common.util.SystemClock;
import com.jalvelin.juliet.common.util.TimeConstants;

/**
 * One per call site of BLog.wtf. A site that keeps failing reaches the error reporter at most
 * once a minute.
 */
public class WtfToken {

  private final RateLimiter rateLimiter =
      new RateLimiter(SystemClock.getInstance(), 1, TimeConstants.MINUTE);

  boolean tryReport() {
    return rateLimiter.tryAcquire();
  }
}
