/*
 * Exercises the app's two background jobs while the whole app runs under Robolectric. The first is
 * the action-log upload in BackgroundRequestService and the second is the alarm-driven
 * PhotoCleanupService. The upload test logs events and lets the service build an upload intent. It
 * then replays that intent against a missing URL and against the real one, to show that the stored
 * rows are removed only after the successful reply. The cleanup test seeds one expired and one
 * current photo row, finds the cleanup alarm among the scheduled alarms and checks its type and
 * interval. It then fires the alarm and waits for the expired row to go.
 */
package com.jalvelin.hdpinkcheetah.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.provider.LoggingProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.util.logging.MobileEventLogger;
import com.jalvelin.hdpinkcheetah.util.logging.UserInteractionEvent;
import com.jalvelin.juliet.testing.RunningApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.server.ApiServer;

/** The two background services, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class BackgroundServicesTest {
    /**
     * Both handles are read when the test instance is built; server is the API server the app's
     * uploads reach, as the action-log count read from it later shows.
     */
    private final RunningApp app = RunningApp.get();
    private final ApiServer server = app.server;

    @After
    public void stopApp() throws Exception {
        // Runs after every test, including one whose assertion failed, so app.stop() is reached on
        // every path.
        app.stop();
    }

    /** Runs the service intent that the app started last, as the system would. */
    private Intent runStartedService(Class<? extends android.app.IntentService> service) {
        // getNextStartedService removes the oldest recorded start, so successive calls walk the
        // app's started services in the order they were requested.
        Intent intent = shadowOf(app).getNextStartedService();
        // Checking the target class before running makes a queue in an unexpected order fail here,
        // instead of running the wrong service.
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // create().handleIntent() runs the service's work on the test thread, so any service it
        // starts in turn is already queued when this returns.
        Robolectric.buildIntentService(service, intent).create().handleIntent();
        return intent;
    }

    private int count(Uri uri) {
        // All-null arguments select every row; the finally block closes the cursor even when
        // getCount throws.
        Cursor c = app.getContentResolver().query(uri, null, null, null, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    @Test
    public void loggedActionsArePostedAndClearedOnlyOnA200Reply() {
        // Ten events with targets row0 through row9 become ten rows in the logging provider.
        for (int i = 0; i < 10; i++) {
            MobileEventLogger.getInstance().log(app, new UserInteractionEvent("CLICK", "BM", "row" + i, "BookmarksMenu"));
        }
        // The first run handles the intent the logger started and queues the upload;
        // peekNextStartedService reads that upload without removing it, so the later
        // runStartedService call still finds it.
        runStartedService(BackgroundRequestService.class); // ACTIONS_LOG: builds the upload
        Intent upload = shadowOf(app).peekNextStartedService();

        // The same upload to a page the server doesn't have (404) keeps the rows.
        Intent notFound = new Intent(upload).putExtra("com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.uri",
                server.getBaseUrl() + "/missing");
        Robolectric.buildIntentService(BackgroundRequestService.class, notFound).create().handleIntent();
        // After the failed reply all 10 rows are still stored.
        assertEquals(10, count(LoggingProvider.CONTENT_URI));

        // The queued original upload now goes to the real endpoint; after it the provider is empty
        // and the server holds 10 entries, with index 9 targeting "row9", so the order was kept.
        runStartedService(BackgroundRequestService.class); // LOG
        assertEquals(0, count(LoggingProvider.CONTENT_URI));
        assertEquals(10, server.getRest().getActionLogs().size());
        assertEquals("row9", server.getRest().getActionLogs().get(9).get("target").asText());
    }

    @Test
    public void photoCleanupIsScheduledTwiceADayAndItsAlarmDropsOldPhotos() throws Exception {
        ContentValues old = new ContentValues();
        old.put(PhotosProvider.PhotoColumns.PID, "1");
        // The timestamp lies 1000 ms beyond MAX_PHOTO_AGE_MS, which makes this row expired; the
        // second row sets no TIMESTAMP and is expected to survive.
        old.put(PhotosProvider.PhotoColumns.TIMESTAMP, System.currentTimeMillis() - PhotosProvider.MAX_PHOTO_AGE_MS - 1000);
        app.getContentResolver().insert(PhotosProvider.PHOTOS_CONTENT_URI, old);
        ContentValues fresh = new ContentValues();
        fresh.put(PhotosProvider.PhotoColumns.PID, "2");
        app.getContentResolver().insert(PhotosProvider.PHOTOS_CONTENT_URI, fresh);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Keeps the last scheduled alarm whose PendingIntent targets PhotoCleanupService; if none
        // matches, alarm stays null and the next assertion throws.
        for (ShadowAlarmManager.ScheduledAlarm each : alarms.getScheduledAlarms()) {
            if (PhotoCleanupService.class.getName().equals(shadowOf(each.operation).getSavedIntent().getComponent().getClassName())) {
                alarm = each;
            }
        }
        // ELAPSED_REALTIME_WAKEUP with INTERVAL_HALF_DAY (12 hours) makes the job repeat twice a
        // day on elapsed time, waking the device.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);

        // fireAlarm delivers the alarm, runStartedServices runs the service it started, and
        // waitFor polls until only the current row is left, a count of 1.
        app.fireAlarm(PhotoCleanupService.class);
        app.runStartedServices();
        RunningApp.waitFor(() -> count(PhotosProvider.PHOTOS_CONTENT_URI) == 1);
    }
}
