package com.jalvelin.juliet.debug;

import android.util.Log;

/**
 * Writes each soft error to the error log under its category. Building it makes it the reporter
 * that BLog.wtf reports to.
 */
public class OrcaErrorReporterImpl implements OrcaErrorReporter {

  private static final String TAG = "orca:OrcaErrorReporter";

  public OrcaErrorReporterImpl() {
    BLog.setErrorReporter(this);
  }

  @Override
  public void softReport(String category, String message) {
    Log.e(TAG, "Soft error " + category + ": " + message);
  }
}
