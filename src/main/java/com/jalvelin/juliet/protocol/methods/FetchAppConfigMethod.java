/*
 * Asks the server for this app's configuration, named by app name and version, and hands the reply
 * to AppConfigSerialization to become a Bundle.
 */
package com.jalvelin.juliet.protocol.methods;

import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * The app's configuration for this app and version ("mobile.getAppConfig"): the gatekeepers that
 * switch features on, as AppConfigSerialization reads them. The params are unused (null).
 */
public class FetchAppConfigMethod implements ApiMethod<Void, Bundle> {
    /**
     * Fixed per instance, so each request sends the same name and version.
     */
    private final OrcaAppType appType;
    private final AppConfigSerialization appConfigSerialization;

    public FetchAppConfigMethod(OrcaAppType appType, AppConfigSerialization appConfigSerialization) {
        this.appType = appType;
        this.appConfigSerialization = appConfigSerialization;
    }

    @Override
    public ApiRequest getRequest(Void params) {
        // Both values come from OrcaAppType; params is ignored, so callers may pass null.
        return new ApiRequest("mobile.getAppConfig", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("app_name", appType.getName()),
                new BasicNameValuePair("app_version", appType.getVersion())));
    }

    @Override
    public Bundle getResponse(Void params, JsonNode response) {
        // The whole reply goes to AppConfigSerialization unread here; this method adds no checks
        // of its own.
        return appConfigSerialization.fromJsonNode(response);
    }
}
