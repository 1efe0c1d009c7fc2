/*
 * Schedules analytics uploads with AlarmManager and starts them through a service operation. init
 * schedules the first alarm two minutes out; when it fires, the static receiver looks up the
 * reporter through the injector, clears alarmPending and tries an upload. If an upload starts, its
 * completion callback resets the operation and schedules the next alarm; otherwise the receiver
 * schedules it directly. Later alarms are a day apart, and requestUpload lets the logger start an
 * upload after each closed file.
 */
package com.jalvelin.juliet.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.INeedInit;
import com.jalvelin.juliet.app.MessagesDataInitLockHelper;
import com.jalvelin.juliet.common.util.TimeConstants;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;

import javax.inject.Provider;

/**
 * Periodically posts analytic logs to the server.
 */
public class AnalyticsPeriodicReporter implements INeedInit {
    private static final long SHORT_INTERVAL_MS = 2 * TimeConstants.MINUTE;
    private static final long LONG_INTERVAL_MS = TimeConstants.DAY;

    private final AlarmManager alarmManager;
    private final Context context;
    private final OrcaServiceOperation serviceOperation;
    private final Provider<TriState> enabledProvider;
    /**
     * hasScheduledOnce picks the two-minute interval only for the first alarm; alarmPending blocks
     * another schedule until the receiver clears it.
     */
    private boolean hasScheduledOnce;
    boolean alarmPending;

    public AnalyticsPeriodicReporter(
            Context context,
            AlarmManager alarmManager,
            OrcaServiceOperation serviceOperation,
            Provider<TriState> enabledProvider) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.serviceOperation = serviceOperation;
        this.enabledProvider = enabledProvider;

        // After an upload, schedule another one.
        serviceOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                serviceOperation.reset();
                scheduleAlarm();
            }

            @Override
            public void onFailed(ServiceException e) {
                serviceOperation.reset();
                scheduleAlarm();
            }
        });
    }

    @Override
    public void init() {
        scheduleAlarm();
    }

    public void requestUpload() {
        uploadIfEnabled();
    }

    final void scheduleAlarm() {
        if (!alarmPending) {
            long interval = hasScheduledOnce ? LONG_INTERVAL_MS : SHORT_INTERVAL_MS;
            Intent i = new Intent(context, ReporterBroadcastReceiver.class);
            // Same context, request code and intent each time, so cancel removes the earlier alarm
            // before set replaces it; RTC alarms do not wake a sleeping device.
            PendingIntent pi = PendingIntent.getBroadcast(context, -1, i, 0);
            alarmManager.cancel(pi);
            alarmManager.set(AlarmManager.RTC, interval + System.currentTimeMillis(), pi);
            hasScheduledOnce = true;
            alarmPending = true;
        }
    }

    void uploadIfEnabled() {

        // Starts only when no operation is running and analytics is YES; UNSET and NO both skip
        // the upload.
        if (serviceOperation.getState() == OrcaServiceOperation.State.INIT &&
                enabledProvider.get() == TriState.YES) {
            serviceOperation.start("analytics_upload", new Bundle());
        }
    }

    public static class ReporterBroadcastReceiver extends BroadcastReceiver {
        private AnalyticsPeriodicReporter reporter;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Blocks until app data init finishes before the injector is used.
            MessagesDataInitLockHelper.waitForInit(context);

            reporter = FbInjector.get(context).
                    getInstance(AnalyticsPeriodicReporter.class);

            // Allow the next alarm to be scheduled.
            reporter.alarmPending = false;

            reporter.uploadIfEnabled();

            // No upload started, so no completion callback will schedule the next alarm.
            if (reporter.serviceOperation.getState() == OrcaServiceOperation.State.INIT) {
                reporter.scheduleAlarm();
            }
        }
    }
}
