/*
 * Sends one POST carrying all the given ids as a single JSON array, with the session key and a
 * millisecond call id; nothing of the reply is kept here.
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
 * Sends a friend request to each of the given users ("friends.add"); the listeners get
 * onComplete.
 */
public class FriendsAddFriend extends ApiMethod {

    public FriendsAddFriend(Context context, Intent intent, String sessionKey, List<Long> userIds, ApiMethodListener listener) {
        super(context, intent, "POST", "friends.add", Constants$URL.getApiUrl(context), listener);
        ArrayNode uids = JsonNodeFactory.instance.arrayNode();
        for (Long userId : userIds) {
            uids.add(userId.longValue());
        }
        params.put("session_key", sessionKey);
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        // For ids [4, 7] the parameter is "[4,7]"; an empty list sends "[]".
        params.put("uids", uids.toString());
    }

    /**
     * The same intent goes to the method and to startApiMethod; no listener is set.
     */
    public static String addFriends(AppSession session, Context context, List<Long> userIds, Intent intent) {
        return session.startApiMethod(context, new FriendsAddFriend(context, intent, session.getSessionInfo().sessionKey,
                userIds, null), 1001, 1020, intent);
    }
}
