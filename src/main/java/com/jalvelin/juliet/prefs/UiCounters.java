package com.jalvelin.juliet.prefs;

/**
 * Counts how often the user does something in the UI, per action and optionally per item (a
 * thread id), under PrefKeys.UI_COUNTERS.
 */
public class UiCounters {

  private final OrcaSharedPreferences prefs;

  public UiCounters(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public void increment(String key) {
    increment(PrefKeys.UI_COUNTERS.child(key));
  }

  public void increment(String key, String subKey) {
    increment(PrefKeys.UI_COUNTERS.child(key + "/" + subKey));
  }

  private synchronized void increment(PrefKey key) {
    long count = prefs.getLong(key, 0L);
    prefs.edit().putLong(key, count + 1).commit();
  }
}
