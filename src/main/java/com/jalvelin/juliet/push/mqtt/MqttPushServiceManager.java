package com.jalvelin.juliet.push.mqtt;

import android.app.Application;
import android.content.Intent;

import com.jalvelin.juliet.presence.PresenceManager;

/**
 * Starts and stops the MqttPushService, which keeps the MQTT connection for push.
 */
public class MqttPushServiceManager {
    private final Application application;
    private final PresenceManager presenceManager;

    public MqttPushServiceManager(Application application, PresenceManager presenceManager) {
        this.application = application;
        this.presenceManager = presenceManager;
    }

    public void start() {
        presenceManager.setKeptForPush(true);
        application.startService(new Intent(application, MqttPushService.class));
    }

    /** The connection closes with the service, so the presence it brought is stale. */
    public void stop() {
        application.stopService(new Intent(application, MqttPushService.class));
        presenceManager.setKeptForPush(false);
        presenceManager.clear();
    }
}
