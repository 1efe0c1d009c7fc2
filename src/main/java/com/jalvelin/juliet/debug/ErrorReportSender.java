package com.jalvelin.juliet.debug;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalvelin.juliet.R;

/**
 * Sends a bug report for an error, with its stack trace, through the app the user picks.
 */
public class ErrorReportSender {

  private final Context context;

  public ErrorReportSender(Context context) {
    this.context = context;
  }

  public void send(Throwable error) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.bug_report_title));
    intent.putExtra(Intent.EXTRA_TEXT, Log.getStackTraceString(error));
    Intent chooser = Intent.createChooser(intent, context.getString(R.string.bug_report_title));
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(chooser);
  }
}
