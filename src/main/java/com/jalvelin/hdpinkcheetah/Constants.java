package com.jalvelin.hdpinkcheetah;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

import org.apache.http.HttpHost;

/**
 * Build facts and network settings. The proxy is the "proxy" setting ("host:port") in the app's
 * default shared preferences; with none set, requests go direct.
 */
public class Constants {
    public static final String PROXY = "proxy";

    private static volatile boolean debugBuild;

    /** Records whether the app was built debuggable; HttpOperation.init calls it. */
    public static void init(Context context) {
        debugBuild = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild() {
        return debugBuild;
    }

    public static HttpHost getProxy(Context context) {
        String proxy = PreferenceManager.getDefaultSharedPreferences(context).getString(PROXY, "").trim();
        if (proxy.length() == 0) {
            return null;
        }
        int colon = proxy.lastIndexOf(':');
        if (colon < 0) {
            return new HttpHost(proxy);
        }
        try {
            return new HttpHost(proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
