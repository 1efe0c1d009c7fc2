/*
 * Posts a machine_id to the logged-in user's Graph path with the method name "loginapprovalskeys",
 * then hands the parsed secret response to every session listener. requestSecret builds the server
 * URL from the user id and starts the call through the session. parseResponse stores the parsed
 * object in a field that onComplete later reads.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.CodeGeneratorGetSecretResponse;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;

/** Requests the login approvals code generator secret for a machine. */
public class CodeGeneratorGetSecret extends GraphApiMethod implements ApiMethodCallback {

    /**
     * Set only by parseResponse; it stays null when no body was parsed, and that null is still
     * passed on.
     */
    private CodeGeneratorGetSecretResponse response;

    public static String requestSecret(Context context, String deviceId) {
        AppSession appSession = AppSession.getSession(context, false);
        // The URL is the Graph base followed by the user id and a trailing slash, for example base
        // + "123" + "/".
        String creatorUrl = Constants$URL.getGraphUrl(context) + appSession.getSessionInfo().userId + "/";
        return appSession.startApiMethod(context,
                new CodeGeneratorGetSecret(context, appSession.getSessionInfo().oAuthToken, "loginapprovalskeys",
                        creatorUrl, deviceId),
                1001,
                1020,
                null);
    }

    private CodeGeneratorGetSecret(Context context,
                                   String userSession,
                                   String method,
                                   String serverUrl,
                                   String deviceId) {
        super(context, userSession, "POST", method, serverUrl);
        params.put("machine_id", deviceId);
    }

    @Override
    public void onComplete(AppSession session,
                           Context appContext,
                           Intent throbberIntent,
                           String methodTag,
                           int responseCode,
                           String responseMessage,
                           Exception caughtException) {
        // Listeners are notified whatever the responseCode, with the code and any caught exception
        // passed alongside the response.
        for (AppSessionListener listener : session.getListeners()) {
            listener.onSecretCodeLoaded(session, methodTag, responseCode, responseMessage,
                    caughtException, response);
        }
    }

    @Override
    protected void parseResponse(JsonParser response) throws JMException, IOException {
        this.response = CodeGeneratorGetSecretResponse.parse(response);
    }
}
