package com.jalvelin.juliet.push.c2dm;

import com.jalvelin.juliet.common.OrcaWakeLockManager;

/**
 * Keeps the device awake while a broadcast that the C2DM receiver took is handled in the background: acquire when it arrives,
 * release when its handling ends.
 */
public class C2DMReceiverWakeLockHolder {
    private static final String WAKE_LOCK_NAME = "C2DMReceiver";

    private final OrcaWakeLockManager wakeLockManager;

    public C2DMReceiverWakeLockHolder(OrcaWakeLockManager wakeLockManager) {
        this.wakeLockManager = wakeLockManager;
    }

    public void acquire() {
        wakeLockManager.acquire(WAKE_LOCK_NAME);
    }

    public void release() {
        wakeLockManager.release(WAKE_LOCK_NAME);
    }
}
