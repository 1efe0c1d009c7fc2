package com.jalvelin.juliet.common;

import android.os.PowerManager;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Keeps the CPU awake while work that a receiver started runs. Each name has one counted partial
 * wake lock: it is held until release has been called as often as acquire.
 */
public class OrcaWakeLockManager {

  private final PowerManager powerManager;

  private final Map<String, PowerManager.WakeLock> wakeLocks = Maps.newHashMap();

  public OrcaWakeLockManager(PowerManager powerManager) {
    this.powerManager = powerManager;
  }

  public synchronized void acquire(String name) {
    PowerManager.WakeLock wakeLock = wakeLocks.get(name);
    if (wakeLock == null) {
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
      wakeLocks.put(name, wakeLock);
    }
    wakeLock.acquire();
  }

  public synchronized void release(String name) {
    PowerManager.WakeLock wakeLock = wakeLocks.get(name);
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }
  }
}
