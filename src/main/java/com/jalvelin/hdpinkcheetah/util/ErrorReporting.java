package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Soft error reports: each is written to the log under the "ErrorReporting" tag with its
 * category, and reporting counts as enabled in debuggable builds.
 */
public class ErrorReporting {
    private static final String TAG = "ErrorReporting";

    public static boolean isReportingEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void report(String category, String message) {
        android.util.Log.e(TAG, category + ": " + message);
    }

    public static void report(String category, String message, Throwable cause) {
        android.util.Log.e(TAG, category + ": " + message, cause);
    }

    /**
     * With withStack, the report carries the stack of the caller.
     */
    public static void report(String category, String message, boolean withStack) {
        if (withStack) {
            report(category, message, new Throwable("reported from"));
        } else {
            report(category, message);
        }
    }
}
