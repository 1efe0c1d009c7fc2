/*
 * Runs either C2DM or MQTT for the signed-in user and checks again on a daily alarm. A C2DM
 * registration id in the preferences stops MQTT and, when it is new, is sent to the server.
 * Without an id, MQTT runs while C2DM is asked for one; its later REGISTRATION broadcast comes
 * back here through the receiver. registeredToken keeps the last id sent, in memory only, so
 * repeat calls don't re-register, and a restarted process sends the id once more.
 */
package com.jalvelin.juliet.push;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.net.OrcaNetworkManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.push.c2dm.C2DMBroadcastReceiver;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;
import com.jalvelin.juliet.push.mqtt.MqttPushServiceManager;
import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

/**
 * Chooses how push reaches the signed-in user: C2DM once it has handed out a registration id
 * (which is then registered with the server through the "register_push" operation), MQTT until
 * then or where there is no C2DM. Checks again daily by alarm.
 */
public class PushManager {
    public static final String ACTION_REFRESH_PUSH = "com.jalvelin.juliet.push.ACTION_REFRESH_PUSH";

    private final Application application;
    private final C2DMRegistrar c2dmRegistrar;
    private final MqttPushServiceManager mqttPushServiceManager;
    private final Provider<OrcaServiceOperation> operationProvider;
    private final OrcaAuthenticationManager authManager;
    private final OrcaNetworkManager networkManager;
    private final AlarmManager alarmManager;
    private final AnalyticsLogger analyticsLogger;
    /**
     * The id last handed to "register_push"; null while MQTT is in use or after sign-out.
     */
    private String registeredToken;

    public PushManager(Application application, C2DMRegistrar c2dmRegistrar, MqttPushServiceManager mqttPushServiceManager,
            Provider<OrcaServiceOperation> operationProvider, OrcaAuthenticationManager authManager,
            OrcaNetworkManager networkManager, AlarmManager alarmManager, AnalyticsLogger analyticsLogger) {
        this.application = application;
        this.c2dmRegistrar = c2dmRegistrar;
        this.mqttPushServiceManager = mqttPushServiceManager;
        this.operationProvider = operationProvider;
        this.authManager = authManager;
        this.networkManager = networkManager;
        this.alarmManager = alarmManager;
        this.analyticsLogger = analyticsLogger;
    }

    /** At start, after sign-in, on C2DM's answer and on the daily alarm. */
    public synchronized void ensureRegistered() {
        // When signed out, nothing changes and no alarm is scheduled.
        if (!authManager.isAuthenticated()) {
            return;
        }
        String registrationId = c2dmRegistrar.getRegistrationId();
        if (registrationId != null) {
            mqttPushServiceManager.stop();
            // Only a changed id is registered, and only while online; offline, the token stays
            // unrecorded, so the next call retries. The token is recorded as soon as the operation
            // starts, not when it succeeds.
            if (!registrationId.equals(registeredToken) && networkManager.isNetworkConnected()) {
                Bundle params = new Bundle();
                params.putString("type", "c2dm");
                params.putString("token", registrationId);
                operationProvider.get().start("register_push", params);
                registeredToken = registrationId;
                analyticsLogger.logPageView("push_registration", ImmutableMap.of("type", "c2dm"));
            }
        } else {
            mqttPushServiceManager.start();
            // Because of short-circuit evaluation, register() runs only when no token was
            // recorded. The mqtt registration is logged when a C2DM id was just lost, or when the
            // device has no C2DM to ask.
            if (registeredToken != null || !c2dmRegistrar.register()) {
                analyticsLogger.logPageView("push_registration", ImmutableMap.of("type", "mqtt"));
            }
            registeredToken = null;
        }
        // The same PendingIntent is used each time, so this alarm replaces the previous one and
        // fires a day from now.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, refreshIntent());
    }

    /** At sign-out: no more push to this device. */
    public synchronized void unregister() {
        alarmManager.cancel(refreshIntent());
        mqttPushServiceManager.stop();
        if (c2dmRegistrar.getRegistrationId() != null) {
            c2dmRegistrar.unregister();
        }
        // Clearing the token makes the next sign-in send its id again.
        registeredToken = null;
    }

    private PendingIntent refreshIntent() {
        // Request code 0 and the same action give an equal PendingIntent on every call, which lets
        // unregister cancel the alarm that ensureRegistered set.
        Intent intent = new Intent(application, C2DMBroadcastReceiver.class).setAction(ACTION_REFRESH_PUSH);
        return PendingIntent.getBroadcast(application, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
