/*
 * Android service that runs the MQTT connection for push. It registers a listener when created,
 * starts the connection on each start command and stops it when destroyed. Messages of the push
 * kind are decoded as UTF-8 and handed to the PushHandler while a wake lock is held.
 */
package com.jalvelin.juliet.push.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.push.PushHandler;
import com.google.common.base.Charsets;

/**
 * Runs while push comes over MQTT: keeps the connection started and hands each message of the
 * push topic to the PushHandler, awake until it is handled.
 */
public class MqttPushService extends Service {
    private MqttConnectionManager connectionManager;
    /**
     * Runs on the connection thread, so reading waits until handlePush returns. Other kinds are
     * ignored.
     */
    private final MqttConnectionManager.Listener listener = new MqttConnectionManager.Listener() {
        @Override
        public void onMessage(String kind, byte[] payload) {
            if (MqttConnectionManager.TOPIC_PUSH.equals(kind)) {
                wakeLockHolder.acquire();
                try {
                    pushHandler.handlePush(new String(payload, Charsets.UTF_8));
                } finally {
                    // Released even when handlePush throws; the connection manager then logs the
                    // exception and keeps reading.
                    wakeLockHolder.release();
                }
            }
        }
    };
    private PushHandler pushHandler;
    private MqttReceiverWakeLockHolder wakeLockHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        FbInjector injector = FbInjector.get(this);
        connectionManager = injector.getInstance(MqttConnectionManager.class);
        pushHandler = injector.getInstance(PushHandler.class);
        wakeLockHolder = injector.getInstance(MqttReceiverWakeLockHolder.class);
        connectionManager.addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connectionManager.start();
        // START_STICKY has the system recreate a killed service and call onStartCommand again;
        // start() ignores repeat calls.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        connectionManager.removeListener(listener);
        connectionManager.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
