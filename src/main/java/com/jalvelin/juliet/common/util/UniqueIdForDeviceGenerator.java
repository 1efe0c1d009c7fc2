/*
 * Provides an id for this install. It reads the id from shared preferences, or on first use
 * creates a random UUID and saves it, then caches it in memory.
 */
package com.jalvelin.juliet.common.util;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import java.util.UUID;

public class UniqueIdForDeviceGenerator {

  private String deviceId;
  private OrcaSharedPreferences prefs;

  public UniqueIdForDeviceGenerator(OrcaSharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * Synchronized so that concurrent first calls load or create the id only once.
   */
  public synchronized String getDeviceId() {
    if (deviceId == null) {
      loadOrCreateId();
    }
    return deviceId;
  }

  public String getShortDeviceId() {
    String fullDeviceId = getDeviceId();

    // first 20 chars of the hash
    return SecureHashUtil.hash(fullDeviceId).substring(0, 20);
  }

  private void loadOrCreateId() {
    deviceId = prefs.getString(PrefKeys.DEVICE_ID, null);
    if (deviceId == null) {
      deviceId = UUID.randomUUID().toString();

      OrcaSharedPreferences.Editor editor = prefs.edit();
      editor.putString(PrefKeys.DEVICE_ID, deviceId);
      // Committing the new id means later loads find the same value.
      editor.commit();
    }
  }
}
