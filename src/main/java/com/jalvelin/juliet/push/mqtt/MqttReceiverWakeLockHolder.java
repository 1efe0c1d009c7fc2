package com.jalvelin.juliet.push.mqtt;

import com.jalvelin.juliet.common.OrcaWakeLockManager;

/**
 * Keeps the device awake while a message that the MQTT connection received is handled in the background: acquire when it arrives,
 * release when its handling ends.
 */
public class MqttReceiverWakeLockHolder {
    private static final String WAKE_LOCK_NAME = "MqttReceiver";

    private final OrcaWakeLockManager wakeLockManager;

    public MqttReceiverWakeLockHolder(OrcaWakeLockManager wakeLockManager) {
        this.wakeLockManager = wakeLockManager;
    }

    public void acquire() {
        wakeLockManager.acquire(WAKE_LOCK_NAME);
    }

    public void release() {
        wakeLockManager.release(WAKE_LOCK_NAME);
    }
}
