package com.jalvelin.juliet.debug;

import android.util.Log;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.LinkedList;

/**
 * BLog's settings and memory: the level chosen in the settings screen, and the last lines logged,
 * which LogReportSender sends. Building it makes BLog use it.
 */
public class OrcaLogImpl {

  private static final int MAX_LINES = 500;

  private final OrcaSharedPreferences prefs;

  private final LinkedList<String> lines = Lists.newLinkedList();

  public OrcaLogImpl(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
    BLog.setLogImpl(this);
  }

  /** The android.util.Log level below which BLog drops lines; INFO when none is chosen. */
  int getLogLevel() {
    String level = prefs.getString(PrefKeys.LOGGER_LEVEL, null);
    return level != null ? Integer.parseInt(level) : Log.INFO;
  }

  synchronized void append(int level, String tag, String msg) {
    lines.add(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg);
    if (lines.size() > MAX_LINES) {
      lines.removeFirst();
    }
  }

  public synchronized String getLogs() {
    return Joiner.on('\n').join(lines);
  }
}
