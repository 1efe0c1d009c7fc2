package com.jalvelin.juliet.prefs;

import com.jalvelin.juliet.common.util.TypedKey;

/** The name of a setting in OrcaSharedPreferences. */
public class PrefKey extends TypedKey<PrefKey> {

  public PrefKey(String key) {
    super(key);
  }

  @Override
  protected PrefKey create(String key) {
    return new PrefKey(key);
  }
}
