/*
 * Deletes stored photos through PhotosProvider when started, and schedules itself to be started
 * again on a repeating alarm.
 */
package com.jalvelin.hdpinkcheetah.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;

public class PhotoCleanupService extends IntentService {
	public PhotoCleanupService() {
		super("com.jalvelin.hdpinkcheetah.service.PhotoCleanupService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Clean up stored photos
		PhotosProvider.cleanupPhotos(PhotoCleanupService.this);
	}

	// Runs every 12 hours
	public static void scheduleCleanup(Context context) {
		Intent intent = new Intent(context, PhotoCleanupService.class);
		// The same request code and intent give the same PendingIntent, so the cancel below
		// replaces an earlier schedule rather than adding another.
		PendingIntent save = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		AlarmManager manager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		manager.cancel(save);
		int alarmType = AlarmManager.ELAPSED_REALTIME_WAKEUP;

		// The first run is due immediately; the wakeup type wakes the device, and inexact timing
		// lets the system batch it.
		manager.setInexactRepeating(alarmType, SystemClock.elapsedRealtime(),
				AlarmManager.INTERVAL_HALF_DAY, save);
	}
}
