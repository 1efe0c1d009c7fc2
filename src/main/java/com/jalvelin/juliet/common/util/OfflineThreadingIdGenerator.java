package com.jalvelin.juliet.common.util;

import java.util.Random;

/**
 * Synchronously generates (ie, without a server call) ids suitable for use as
 * offline threading ids.
 */
public class OfflineThreadingIdGenerator {

  private Random random = new Random();

  public long generateId() {
    // Timestamp in the upper bits, 22 random bits below, sign bit cleared.
    long lower32BitsTimestamp = System.currentTimeMillis() << 22;
    // Masking with 0x3fffff keeps 22 random bits under the timestamp. At 1 ms the base is
    // 0x400000.
    long mostly32BitsBase = lower32BitsTimestamp | (random.nextInt() & 0x3fffff);
    // Clearing the sign bit makes every id non-negative.
    return mostly32BitsBase & 0x7fffffffffffffffL;
  }
}
