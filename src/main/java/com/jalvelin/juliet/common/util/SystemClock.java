package com.jalvelin.juliet.common.util;

/** The normal clock. Output is based on system time. */
public class SystemClock implements Clock {

  /**
   * The private constructor leaves this shared instance as the only one.
   */
  private static final SystemClock INSTANCE = new SystemClock();

  private SystemClock() {
  }

  public static SystemClock getInstance() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return java.lang.System.currentTimeMillis();
  }
}
