/*
 * Keeps the last known connection state in connected and compares each connectivity broadcast
 * against it, so listeners hear only real transitions. The constructor records the current state
 * before registering the receiver, so the first broadcast is compared with a real value.
 */
package com.jalvelin.juliet.net;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;

/**
 * Knows whether the device has a network connection. It listens to the system's connectivity
 * broadcasts and, each time the connection comes or goes, tells the app's components through
 * ACTION_NETWORK_CONNECTIVITY_CHANGED with EXTRA_CONNECTED.
 */
public class OrcaNetworkManager {
    public static final String ACTION_NETWORK_CONNECTIVITY_CHANGED = "com.jalvelin.juliet.ACTION_NETWORK_CONNECTIVITY_CHANGED";
    public static final String EXTRA_CONNECTED = "connected";

    private final ConnectivityManager connectivityManager;
    private final OrcaActivityBroadcaster broadcaster;
    private boolean connected;

    public OrcaNetworkManager(Application application, OrcaActivityBroadcaster broadcaster) {
        this.connectivityManager = (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.broadcaster = broadcaster;
        this.connected = isNetworkConnected();
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @SuppressWarnings("deprecation")
    public boolean isNetworkConnected() {
        // No active network, or one that is not yet connected, counts as not connected.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Synchronized so two overlapping calls cannot both see the same change and broadcast it
     * twice. Example: connected is true and the system reports a drop, so connected becomes false
     * and one intent with EXTRA_CONNECTED false goes out; a repeated broadcast while still offline
     * sends nothing.
     */
    private synchronized void onConnectivityChanged() {
        boolean nowConnected = isNetworkConnected();
        if (nowConnected != connected) {
            connected = nowConnected;
            broadcaster.broadcast(new Intent(ACTION_NETWORK_CONNECTIVITY_CHANGED).putExtra(EXTRA_CONNECTED, nowConnected));
        }
    }
}
