package com.jalvelin.juliet.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import javax.inject.Inject;

/**
 * Where the app's servers are, as settings in the app's default shared preferences (the debug
 * "sandbox" settings): WEB_SANDBOX holds the API server ("host:port" or a base URL), MQTT_SANDBOX
 * the broker ("host:port"). The code names no server: while a setting is empty nothing is
 * reachable. Both are read on every call, so a change applies to the next request or connection.
 */
public class OrcaConfig {
    public static final String WEB_SANDBOX = "web_sandbox";
    public static final String MQTT_SANDBOX = "mqtt_sandbox";
    private static final int DEFAULT_MQTT_PORT = 1883;
    private static final int CONNECTION_TIMEOUT_MS = 20000;
    private static final int SOCKET_TIMEOUT_MS = 60000;

    private final SharedPreferences settings;

    @Inject
    public OrcaConfig(Context context) {
        this.settings = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public OrcaHttpConfig getHttpConfig() {
        String server = settings.getString(WEB_SANDBOX, "").trim();
        if (server.length() == 0) {
            return new OrcaHttpConfig(null);
        }
        if (!server.contains("://")) {
            server = "http://" + server;
        }
        return new OrcaHttpConfig(server.endsWith("/") ? server : server + "/");
    }

    public OrcaMqttConfig getMqttConfig() {
        String broker = settings.getString(MQTT_SANDBOX, "").trim();
        if (broker.length() == 0) {
            return new OrcaMqttConfig(null, DEFAULT_MQTT_PORT);
        }
        int colon = broker.lastIndexOf(':');
        if (colon < 0) {
            return new OrcaMqttConfig(broker, DEFAULT_MQTT_PORT);
        }
        try {
            return new OrcaMqttConfig(broker.substring(0, colon), Integer.parseInt(broker.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return new OrcaMqttConfig(broker.substring(0, colon), DEFAULT_MQTT_PORT);
        }
    }

    /**
     * Settings of the app's HTTP client: timeouts and UTF-8 content.
     */
    @SuppressWarnings("deprecation")
    public HttpParams getClientSettings() {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT_MS);
        HttpProtocolParams.setContentCharset(params, "UTF-8");
        return params;
    }
}
