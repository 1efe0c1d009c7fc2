package com.jalvelin.juliet.cache;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Whether delivered and read receipts are used: the server's gatekeeper, off until it says
 * otherwise. Raw Provider: get() hands out a Boolean as Object, consumed as Provider<Boolean>.
 */
public class IsDeliveredReadReceiptEnabledProvider implements Provider {
  private static final PrefKey ENABLED_PREF_KEY = PrefKeys.gatekeeperKey("messenger_delivered_read_receipts_android");

  private final OrcaSharedPreferences prefs;

  @Inject
  public IsDeliveredReadReceiptEnabledProvider(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public Object get() {
    return prefs.getBoolean(ENABLED_PREF_KEY, false);
  }
}
