package com.jalvelin.juliet.common.http;

import android.app.Application;
import android.content.pm.PackageManager;

import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.impl.conn.SchemeRegistryFactory;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Creates the app's HTTP clients.
 */
@SuppressWarnings("deprecation")
public class OrcaHttpClients {

    /**
     * The client takes a copy of the settings (timeouts and the like), names the app and its
     * version as user agent and keeps its cookies in the given store.
     */
    public static OrcaHttpClient create(HttpParams settings, Application application, OrcaCookieStore cookieStore) {
        HttpParams params = settings.copy();
        HttpProtocolParams.setUserAgent(params, getUserAgent(application));
        OrcaHttpClient client = new OrcaHttpClient(new PoolingClientConnectionManager(SchemeRegistryFactory.createDefault()), params);
        client.setCookieStore(cookieStore);
        return client;
    }

    private static String getUserAgent(Application application) {
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return application.getPackageName() + "/" + (version != null ? version : "0") + " (Android " + android.os.Build.VERSION.RELEASE + ")";
    }
}
