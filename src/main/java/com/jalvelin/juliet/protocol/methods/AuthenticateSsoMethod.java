package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Single sign-on: trades the access token of another app's session ("auth.sso") for a session of
 * this app, named by the app type. Run it while not signed in, so the runner adds no token of
 * its own.
 */
public class AuthenticateSsoMethod implements ApiMethod<String, FacebookCredentials> {
    private final OrcaAppType appType;

    public AuthenticateSsoMethod(OrcaAppType appType) {
        this.appType = appType;
    }

    @Override
    public ApiRequest getRequest(String ssoAccessToken) {
        return new ApiRequest("auth.sso", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("access_token", ssoAccessToken),
                new BasicNameValuePair("app_name", appType.getName())));
    }

    @Override
    public FacebookCredentials getResponse(String ssoAccessToken, JsonNode response) {
        return new FacebookCredentials(JSONUtil.asString(response.get("uid")), JSONUtil.asString(response.get("access_token")));
    }
}
