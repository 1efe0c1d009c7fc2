package com.jalvelin.hdpinkcheetah.activity;

import android.os.SystemClock;

import com.jalvelin.hdpinkcheetah.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times a user action to the screen it opens: mark("t_astart") when the action starts, annotate
 * it, and the next screen to resume logs the elapsed time with the annotations.
 */
public class NativePerfLogger {
    private static final String TAG = "NativePerfLogger";
    private static final Map<String, Long> marks = new LinkedHashMap<String, Long>();
    private static final Map<String, String> annotations = new LinkedHashMap<String, String>();

    public static synchronized void mark(String name) {
        marks.put(name, SystemClock.uptimeMillis());
    }

    public static synchronized void annotate(String key, String value) {
        annotations.put(key, value);
    }

    /**
     * Logs and clears a pending "t_astart" mark; returns the elapsed milliseconds, or -1 when no
     * action was marked.
     */
    static synchronized long logStart(String screen) {
        Long start = marks.remove("t_astart");
        if (start == null) {
            return -1;
        }
        long elapsed = SystemClock.uptimeMillis() - start;
        Log.d(TAG, screen + " started in " + elapsed + " ms " + annotations);
        marks.clear();
        annotations.clear();
        return elapsed;
    }
}
