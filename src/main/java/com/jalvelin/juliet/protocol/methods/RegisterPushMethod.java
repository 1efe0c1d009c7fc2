package com.jalvelin.juliet.protocol.methods;

import android.os.Bundle;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Tells the server where to push the user's messages ("push.register"): the push type ("c2dm")
 * and this device's token for it, as PushManager's "register_push" operation carries them.
 */
public class RegisterPushMethod implements ApiMethod<Bundle, Boolean> {

    @Override
    public ApiRequest getRequest(Bundle params) {
        return new ApiRequest("push.register", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("type", params.getString("type")),
                new BasicNameValuePair("token", params.getString("token"))));
    }

    @Override
    public Boolean getResponse(Bundle params, JsonNode response) {
        return response.asBoolean();
    }
}
