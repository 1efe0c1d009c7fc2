/*
 * Wraps a platform BroadcastReceiver with a registered flag. A second register is logged and
 * ignored, an extra unregister does nothing, and broadcasts arriving while unregistered are logged
 * and dropped rather than passed to handleReceive. Subclasses supply handleReceive.
 */
package com.jalvelin.juliet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jalvelin.juliet.debug.BLog;

public abstract class SafeBroadcastReceiver {
    /**
     * Becomes true only after registerReceiver returns, so a registration that throws leaves it
     * false.
     */
    boolean registered;
    private final Context context;
    private final IntentFilter filter;
    private final BroadcastReceiver receiver;

    public SafeBroadcastReceiver(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast delivered after unregister is logged and discarded.
                if (!registered) {
                    BLog.error("orca:SafeBroadcastReceiver", "Called onReceive after it was unregistered.");
                } else {
                    handleReceive(context, intent);
                }
            }
        };
    }

    public void register() {
        if (registered) {
            BLog.error("orca:SafeBroadcastReceiver", "Called registerNotificationReceiver twice.");
            return;
        }

        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            return;
        }

        context.unregisterReceiver(receiver);
        registered = false;
    }

    public abstract void handleReceive(Context context, Intent intent);

}
