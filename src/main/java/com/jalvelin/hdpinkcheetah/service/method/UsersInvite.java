/*
 * Builds a users.invite POST call and hands it to the session to start. The constructor turns the
 * address list into one JSON array string and fills the request parameters. inviteUsers reads the
 * session key from getSessionInfo at call time, passes no listener of its own, and returns
 * whatever startApiMethod returns.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;

import java.util.List;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;

/**
 * Invites people who have no account to join, each at an email address or a phone number read in
 * the given country ("users.invite"); the listeners get onComplete.
 */
public class UsersInvite extends ApiMethod {

    public UsersInvite(Context context, Intent intent, String sessionKey, List<String> addresses, String country,
            ApiMethodListener listener) {
        super(context, intent, "POST", "users.invite", Constants$URL.getApiUrl(context), listener);
        // Each address becomes one JSON string element, so the list goes as a single parameter
        // such as ["a","b"]; an empty list gives [].
        ArrayNode json = JsonNodeFactory.instance.arrayNode();
        for (String address : addresses) {
            json.add(address);
        }
        params.put("session_key", sessionKey);
        // call_id is the current time in milliseconds, so a call made in a later millisecond
        // carries a larger value.
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("addresses", json.toString());
        params.put("country", country);
    }

    public static String inviteUsers(AppSession session, Context context, List<String> addresses, Intent intent, String country) {
        return session.startApiMethod(context, new UsersInvite(context, intent, session.getSessionInfo().sessionKey,
                addresses, country, null), 1001, 1020, intent);
    }
}
