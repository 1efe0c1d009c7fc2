/*
 * Milliseconds per second, minute, hour, day and week, each built from the unit before it.
 */
package com.jalvelin.juliet.common.util;

public class TimeConstants {
  public static long SECOND = 1000;
  public static long MINUTE = 60 * SECOND;
  public static long HOUR = 60 * MINUTE;
  public static long DAY = 24 * HOUR;
  public static long WEEK = 7 * DAY;
  
}
