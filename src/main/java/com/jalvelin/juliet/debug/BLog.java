package com.jalvelin.juliet.debug;

import android.util.Log;

/**
 * The app's logging, over android.util.Log. A line is written when its level is at least the one
 * chosen in the settings (read through OrcaLogImpl; INFO until one is registered), and the lines
 * written are also kept by OrcaLogImpl for LogReportSender.
 */
public class BLog {

  private static volatile OrcaLogImpl logImpl;

  private static volatile OrcaErrorReporter errorReporter;

  static void setLogImpl(OrcaLogImpl impl) {
    logImpl = impl;
  }

  static void setErrorReporter(OrcaErrorReporter reporter) {
    errorReporter = reporter;
  }

  public static boolean isLoggable(int level) {
    OrcaLogImpl impl = logImpl;
    return level >= (impl != null ? impl.getLogLevel() : Log.INFO);
  }

  public static void verbose(String tag, String msg) {
    println(Log.VERBOSE, tag, msg);
  }

  public static void debug(String tag, String msg) {
    println(Log.DEBUG, tag, msg);
  }

  public static void info(String tag, String msg) {
    println(Log.INFO, tag, msg);
  }

  public static void warn(String tag, String msg, Throwable t) {
    println(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(t));
  }

  public static void error(String tag, String msg) {
    println(Log.ERROR, tag, msg);
  }

  public static void error(String tag, String msg, Throwable t) {
    println(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(t));
  }

  /**
   * Something that should never happen. It is always logged; the error reporter hears of it at
   * most as often as the call site's token allows.
   */
  public static void wtf(WtfToken token, String tag, String msg) {
    write(Log.ERROR, tag, "WTF: " + msg);
    OrcaErrorReporter reporter = errorReporter;
    if (reporter != null && token.tryReport()) {
      reporter.softReport(tag, msg);
    }
  }

  private static void println(int level, String tag, String msg) {
    if (isLoggable(level)) {
      write(level, tag, msg);
    }
  }

  private static void write(int level, String tag, String msg) {
    Log.println(level, tag, msg);
    OrcaLogImpl impl = logImpl;
    if (impl != null) {
      impl.append(level, tag, msg);
    }
  }
}
