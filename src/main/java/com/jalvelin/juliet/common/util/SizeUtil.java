/*
 * Converts between dp, sp and pixels using the display metrics of the context's resources.
 */
package com.jalvelin.juliet.common.util;

import android.content.Context;

/**
 * Utility class to determine sizes
 */
public class SizeUtil {

  public static int dpToPx(Context context, int dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds the result; for example, 10 dp at density 1.5 gives
    // 15.
    return (int) (dpValue * scale + 0.5f);
  }

  public static int spToPx(Context context, int spValue) {
    final float scale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * scale + 0.5f);
  }

  public static int pxToDp(Context context, int pxValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // The result is truncated; for example, 15 px at density 2 gives 7.
    return (int) (pxValue / scale);
  }
}
