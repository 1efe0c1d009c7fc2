/*
 * Calls the logout API method: the constructor adds a millisecond call_id and the session key, and
 * execute sends the request only when a session key was given, otherwise doing nothing.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;

public class AuthLogout extends ApiMethod {

    public AuthLogout(Context context, Intent throbberIntent, String sessionKey, ApiMethodListener listener) {
        super(context, throbberIntent, "GET", "auth.logout", Constants$URL.getApiUrl(context), null);
        this.listener = listener;

        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("session_key", sessionKey);
    }

    @Override
    public void execute() {
        if (params.get("session_key") != null) {
            super.execute();
        }
    }
}
