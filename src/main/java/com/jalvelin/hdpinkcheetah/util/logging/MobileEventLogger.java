/*
 * Each log call stores one event, as a JSON string with its time, in LoggingProvider, then counts
 * the queue and asks BackgroundRequestService to flush once it is long enough. uploadActionsLog
 * reads the queue oldest first, joins the entries into one JSON array, and hands a form-encoded
 * body with the API url to the service for posting. This class deletes nothing from the queue
 * itself.
 */
package com.jalvelin.hdpinkcheetah.util.logging;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.provider.LoggingProvider;
import com.jalvelin.hdpinkcheetah.service.BackgroundRequestService;
import com.jalvelin.hdpinkcheetah.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues user actions in LoggingProvider and uploads them in batches: once BATCH_SIZE entries
 * wait, BackgroundRequestService runs ACTIONS_LOG, which calls uploadActionsLog; that posts
 * them with a LOG request, and the service clears the queue when the server answers 200.
 */
public class MobileEventLogger {
    /**
     * log checks after each insert with >=, so the tenth queued event starts the service, and each
     * further event does so again until the queue is cleared.
     */
    static final int BATCH_SIZE = 10;
    /**
     * Prefix of the Intent extra keys, which become the service's class name followed by
     * "operation", "uri" or "data".
     */
    private static final String SERVICE = "com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.";

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls share
     * one instance.
     */
    private static MobileEventLogger instance;

    public static synchronized MobileEventLogger getInstance() {
        if (instance == null) {
            instance = new MobileEventLogger();
        }
        return instance;
    }

    public void log(Context context, UserInteractionEvent event) {
        // One timestamp fills both the TIME column and the JSON "time" field, so the two always
        // agree.
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(LoggingProvider.TIME, now);
        try {
            // If the event cannot become JSON, nothing is stored and no upload is considered.
            values.put(LoggingProvider.DATA, event.toJson(now).toString());
        } catch (JSONException e) {
            Log.e("MobileEventLogger", "cannot log " + event.action, e);
            return;
        }
        // The insert comes before the count so that the new entry is included in it.
        context.getContentResolver().insert(LoggingProvider.CONTENT_URI, values);
        if (countQueued(context) >= BATCH_SIZE) {
            context.startService(new Intent(context, BackgroundRequestService.class)
                    .putExtra(SERVICE + "operation", BackgroundRequestService.Operation.ACTIONS_LOG));
        }
    }

    /**
     * Counts rows by querying only _id. A null cursor counts as empty, so no upload is started.
     */
    private int countQueued(Context context) {
        Cursor c = context.getContentResolver().query(LoggingProvider.CONTENT_URI,
                new String[] {"_id"}, null, null, null);
        if (c == null) return 0;
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /**
     * Posts every queued entry as a form to the API's "mobile.logActions" method; does nothing
     * when the queue is empty.
     */
    public void uploadActionsLog(Context context) {
        JSONArray entries = new JSONArray();
        Cursor c = context.getContentResolver().query(LoggingProvider.CONTENT_URI,
                new String[] {LoggingProvider.DATA}, null, null, "_id");
        if (c == null) return;
        try {
            while (c.moveToNext()) {
                entries.put(new JSONObject(c.getString(0)));
            }
        } catch (JSONException e) {
            // A bad row ends the reading: entries read before it are still sent, and later ones
            // are left out of this upload.
            Log.e("MobileEventLogger", "bad log entry", e);
        } finally {
            c.close();
        }
        // With nothing to send, no service is started and no request is made.
        if (entries.length() == 0) {
            return;
        }
        // Uri.encode percent-escapes the JSON so that characters such as & and = inside it cannot
        // split the form fields.
        String data = "method=mobile.logActions&format=json&actions=" + Uri.encode(entries.toString());
        // Only the request is prepared here; the service sends it, so this method returns before
        // anything goes out.
        context.startService(new Intent(context, BackgroundRequestService.class)
                .putExtra(SERVICE + "operation", BackgroundRequestService.Operation.LOG)
                .putExtra(SERVICE + "uri", Constants$URL.getApiUrl(context))
                .putExtra(SERVICE + "data", data));
    }
}
