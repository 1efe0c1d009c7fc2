package com.jalvelin.juliet.debug;

/**
 * Hears of errors that the app survives (BLog.wtf) so they can be reported.
 */
public interface OrcaErrorReporter {

  void softReport(String category, String message);
}
