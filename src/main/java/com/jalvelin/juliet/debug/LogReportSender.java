/*
 * Packs the lines OrcaLogImpl has kept into a plain-text send intent and opens a chooser, so the
 * user picks the app that sends them.
 */
package com.jalvelin.juliet.debug;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.juliet.R;

/**
 * Sends the lines that BLog logged lately, through the app the user picks (mail, ...).
 */
public class LogReportSender {

  private final Context context;

  private final OrcaLogImpl logImpl;

  public LogReportSender(Context context, OrcaLogImpl logImpl) {
    this.context = context;
    this.logImpl = logImpl;
  }

  public void send() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.debug_log_title));
    intent.putExtra(Intent.EXTRA_TEXT, logImpl.getLogs());
    Intent chooser = Intent.createChooser(intent, context.getString(R.string.debug_log_send));
    // Starting an activity from a context that is not an Activity needs this flag, so the chooser
    // can be opened from any context.
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(chooser);
  }
}
