package com.jalvelin.hdpinkcheetah;

import android.content.Context;

import com.jalvelin.juliet.config.OrcaConfig;

/**
 * Where the API, the Graph API and the legal page are: under the API server that the app's
 * WEB_SANDBOX setting names (OrcaConfig). Null while no server is set.
 */
public class Constants$URL {

    private static String under(Context context, String path) {
        String base = new OrcaConfig(context).getHttpConfig().getApiBaseUrl();
        return base != null ? base + path : null;
    }

    /** The REST endpoint; the method is a parameter of the call. */
    public static String getApiUrl(Context context) {
        return under(context, "restserver.php");
    }

    /** The Graph API root, to which an object id and a connection are appended. */
    public static String getGraphUrl(Context context) {
        return under(context, "graph/");
    }

    public static String getLegalUrl(Context context) {
        return under(context, "legal/terms");
    }
}
