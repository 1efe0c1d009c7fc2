package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a resource id or a text.
 */
public class Toaster {

    public static void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text at the given Gravity, e.g. Gravity.CENTER.
     */
    public static void show(Context context, int resId, int gravity) {
        Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
