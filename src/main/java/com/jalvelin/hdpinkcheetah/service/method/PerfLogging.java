package com.jalvelin.hdpinkcheetah.service.method;

import android.os.SystemClock;

import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times a screen's data loads: DATA_REQUESTED starts the clock for a tag on one screen instance
 * (its perf logging id), DATA_RECEIVED logs the time since then. A DATA_RECEIVED without a
 * request before it is logged without a time.
 */
public class PerfLogging {
    private static final String TAG = "PerfLogging";
    private static final Map<String, Long> requested = new HashMap<String, Long>();

    public static synchronized void logStep(BaseFacebookActivity activity, PerfLogging$Step step, String tag, int id) {
        String key = activity.getClass().getSimpleName() + "/" + tag + "/" + id;
        long now = SystemClock.elapsedRealtime();
        if (step == PerfLogging$Step.DATA_REQUESTED) {
            requested.put(key, now);
            Log.d(TAG, key + " " + step);
        } else {
            Long start = requested.remove(key);
            Log.d(TAG, key + " " + step + (start != null ? " after " + (now - start) + " ms" : ""));
        }
    }
}
