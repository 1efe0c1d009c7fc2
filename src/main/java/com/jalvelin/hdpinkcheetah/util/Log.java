package com.jalvelin.hdpinkcheetah.util;

/**
 * Writes to the Android log under the caller's tag.
 */
public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    /**
     * Informational lines worth keeping in the log whatever the build.
     */
    public static void write(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable t) {
        android.util.Log.e(tag, String.valueOf(message), t);
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        e(tag, message, t);
    }
}
