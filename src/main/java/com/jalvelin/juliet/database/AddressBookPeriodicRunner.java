/*
 * Schedules the address book sync through an AlarmManager broadcast and runs the
 * "sync_address_book" service operation once it is due, retrying after failures with growing
 * delays. The public entry points and Hook.afterHandling post scheduleAlarm onto an
 * AsyncTaskRunner. The alarm reaches LocalBroadcastReceiver, which fetches the shared runner from
 * FbInjector, clears alarmScheduled and calls syncIfDue in the background. The operation's
 * completion listener then updates backoff and last sync time and schedules again. backoffMillis
 * and lastSyncTimeMillis are guarded by the instance lock, while the volatile flags keep alarms
 * and runs from overlapping.
 */
package com.jalvelin.juliet.database;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.MessagesDataInitLockHelper;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.async.AsyncTaskRunner;
import com.jalvelin.juliet.common.util.TimeConstants;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.AbstractOrcaServiceHandlerHook;
import com.jalvelin.juliet.server.OperationResult;

import javax.annotation.concurrent.GuardedBy;

/**
 * Periodically runs the address book sync operation, backing off after failures.
 */
public class AddressBookPeriodicRunner {
    /**
     * shouldSync refuses to run again until this much time has passed since lastSyncTimeMillis.
     */
    private static final long MIN_RUN_INTERVAL_MILLIS = TimeConstants.HOUR;

    /**
     * The first delay after a failure; each further failure doubles it (30s, 60s, 120s, ...) until
     * MAX_BACKOFF_MILLIS caps it.
     */
    private static final long INITIAL_BACKOFF_MILLIS = 30L * TimeConstants.SECOND;
    private static final long MAX_BACKOFF_MILLIS = TimeConstants.HOUR;

    /**
     * shouldSync reads these switches: FORCE_RUN skips the interval and DISABLE_SYNCING checks but
     * not the authentication check.
     */
    private static boolean FORCE_RUN = false;
    private static boolean DISABLE_SYNCING = false;

    private final Context context;
    private final AlarmManager alarmManager;

    private final Hook hook;

    private final DbUsersPropertyUtil propertyUtil;

    private final OrcaAuthenticationManager authManager;
    private final OrcaServiceOperation serviceOperation;
    
    /**
     * When true, scheduleAlarm always returns early, so no alarm is ever set by this instance.
     */
    private final boolean paused;


    public AddressBookPeriodicRunner(
            Context context,
            AlarmManager alarmManager,
            DbUsersPropertyUtil propertyUtil,
            OrcaAuthenticationManager authManager,
            OrcaServiceOperation serviceOperation,
            boolean paused) {
        this.context = context;
        this.propertyUtil = propertyUtil;
        this.authManager = authManager;
        this.alarmManager = alarmManager;
        this.serviceOperation = serviceOperation;
        this.paused = paused;

        hook = new Hook(this);
        // The completion callbacks drive the whole retry cycle: success clears backoff, failure
        // grows it, and both reschedule.
        serviceOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                AddressBookPeriodicRunner.this.onSyncSucceeded();
            }

            @Override
            public void onFailed(ServiceException e) {
                AddressBookPeriodicRunner.this.onSyncFailed();
            }
        });
        // runAddressBookSync only starts the operation in state INIT, so the same operation object
        // must be startable again after each run.
        serviceOperation.setReusable(true);
    }

    public Hook getHook() {
        return hook;
    }

    /**
     * Clears backoff and replaces any pending alarm, so a due sync fires at once; scheduleSync
     * leaves a pending alarm and the current backoff alone.
     */
    public void resetAndSync() {
        postScheduleAlarm(true);
    }

    public void scheduleSync() {
        postScheduleAlarm(false);
    }

    /**
     * scheduleAlarm takes the lock and may read the property store, so callers hand it to a
     * background runner instead of waiting on it.
     */
    private void postScheduleAlarm(final boolean resetBackoff) {
        new AsyncTaskRunner(
                new Runnable() {
                    @Override
                    public void run() {
                        scheduleAlarm(resetBackoff);
                    }
                }).execute();
    }

    /**
     * The delay added to the current time when setting the alarm; 0 means fire now.
     */
    @GuardedBy("this")
    private long backoffMillis;

    /**
     * -1 means not yet loaded or never synced; shouldSync loads it from DbProperties while it is
     * -1.
     */
    @GuardedBy("this")
    private long lastSyncTimeMillis = -1;

    volatile boolean alarmScheduled;
    private volatile boolean syncInProgress;

    /**
     * Returns early if an alarm is pending (unless resetting), a sync is running, the runner is
     * paused or no sync is due. A reset overwrites the pending alarm because the same
     * PendingIntent is rebuilt and AlarmManager.set replaces a matching one.
     */
    final synchronized void scheduleAlarm(boolean resetBackoff) {
        if ((alarmScheduled && !resetBackoff)
                || syncInProgress || paused || !shouldSync()) {
            return;
        }

        if (resetBackoff) {
            backoffMillis = 0;
        }
        Intent broadcast = new Intent(context, LocalBroadcastReceiver.class);

        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        0xffffffff,
                        broadcast,
                        0);
        long scheduledTime = System.currentTimeMillis() + backoffMillis;
        // RTC uses wall-clock time and does not wake the device.
        alarmManager.set(AlarmManager.RTC, scheduledTime, pendingIntent);
        alarmScheduled = true;
    }

    private boolean shouldSync() {
        if (!authManager.isAuthenticated()) {
            return false;
        }

        if (FORCE_RUN) {
            return true;
        }

        if (DISABLE_SYNCING) {
            return false;
        }

        if (lastSyncTimeMillis == -1) {
            lastSyncTimeMillis = propertyUtil.getLong(
                    DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME,
                    -1 /* not set */);
        }

        // Example: last sync at T gives false at T plus half the interval and true from T plus
        // MIN_RUN_INTERVAL_MILLIS on.
        return lastSyncTimeMillis == -1
                || System.currentTimeMillis() - lastSyncTimeMillis >= MIN_RUN_INTERVAL_MILLIS;
    }

    /**
     * The time is stored in memory and in the property store. The following scheduleAlarm normally
     * returns early because the sync just happened, unless FORCE_RUN is set.
     */
    final synchronized void onSyncSucceeded() {
        syncInProgress = false;
        lastSyncTimeMillis = System.currentTimeMillis();
        propertyUtil.setLong(
                DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME,
                lastSyncTimeMillis);

        backoffMillis = 0;
        scheduleAlarm(false);
    }

    final synchronized void onSyncFailed() {
        syncInProgress = false;
        // Exponential backoff, capped at MAX_BACKOFF_MILLIS.
        if (backoffMillis == 0) {
            backoffMillis = INITIAL_BACKOFF_MILLIS;
        } else {
            backoffMillis = backoffMillis * 2;
        }
        // lastSyncTimeMillis is left unchanged, so shouldSync stays true and the alarm is set
        // backoffMillis from now.
        backoffMillis = Math.min(backoffMillis, MAX_BACKOFF_MILLIS);

        scheduleAlarm(false);
    }

    /**
     * This only drops the cached value; the next shouldSync reloads the stored time, so it does
     * not by itself make a sync due.
     */
    public synchronized void resetLastSyncTime() {
        lastSyncTimeMillis = -1;
    }

    synchronized void syncIfDue() {
        if (!shouldSync()) {
            return;
        }
        runAddressBookSync();
    }

    /**
     * Checks shouldSync again and needs state INIT, so a run that is already active is not started
     * twice. syncInProgress is set before start so a concurrent scheduleAlarm sees it.
     */
    void runAddressBookSync() {
        if (serviceOperation.getState() == OrcaServiceOperation.State.INIT && shouldSync()) {
            Bundle bundle = new Bundle();
            syncInProgress = true;
            serviceOperation.start("sync_address_book", bundle);
        }
    }

    public static class Hook extends AbstractOrcaServiceHandlerHook {
        final AddressBookPeriodicRunner runner;

        public Hook(AddressBookPeriodicRunner runner) {
            this.runner = runner;
        }

        @Override
        public void afterHandling() {
            // Scheduling happens off the handler's thread.
            new AsyncTaskRunner(
                    new Runnable() {
                        @Override
                        public void run() {
                            runner.scheduleAlarm(false);
                        }
                    }).execute();
        }
    }

    /**
     * Looks up the shared runner because the system creates the receiver for each broadcast.
     * Clearing alarmScheduled lets later scheduleAlarm calls set a new alarm.
     */
    public static class LocalBroadcastReceiver extends BroadcastReceiver {
        AddressBookPeriodicRunner runner;

        @Override
        public void onReceive(Context context, Intent intent) {
            MessagesDataInitLockHelper.waitForInit(context);
            runner = FbInjector.get(context)
                    .getInstance(AddressBookPeriodicRunner.class);

            runner.alarmScheduled = false;

            new AsyncTaskRunner(
                    new Runnable() {
                        @Override
                        public void run() {
                            runner.syncIfDue();
                        }
                    }).execute();
        }
    }
}
