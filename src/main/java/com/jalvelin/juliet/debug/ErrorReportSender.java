package com.jalvelin.juliet.debug;

import android.content.Context;

/**
 * Would send a bug report for an error; nothing in the app sends one.
 */
public class ErrorReportSender {

  public ErrorReportSender(Context context) {
  }
}
