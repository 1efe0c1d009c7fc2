/*
 * Builds a users.getFriends request from either a user id or a search query. It turns the reply
 * into the matching users, a has_more flag and a cursor, stamped with the local fetch time. Users
 * are read through the shared user helper with the injected serialization.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.GetFriendsParams;
import com.jalvelin.juliet.server.GetFriendsResult;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends ("users.getFriends"): those whose name or email starts with the params'
 * query (all of them without one), or the one friend with the params' user id.
 */
public class GetFriendsMethod implements ApiMethod<GetFriendsParams, GetFriendsResult> {
    private final UserFqlHelper userFqlHelper;
    private final UserSerialization userSerialization;

    public GetFriendsMethod(UserFqlHelper userFqlHelper, UserSerialization userSerialization) {
        this.userFqlHelper = userFqlHelper;
        this.userSerialization = userSerialization;
    }

    @Override
    public ApiRequest getRequest(GetFriendsParams params) {
        List<NameValuePair> query = new ArrayList<NameValuePair>();
        // A user id takes precedence: when the params carry one, any query they also hold is not
        // sent.
        if (params.hasUserId()) {
            query.add(new BasicNameValuePair("uid", Long.toString(params.getUserId())));
        } else if (params.getQuery() != null) {
            query.add(new BasicNameValuePair("query", params.getQuery()));
        }
        return new ApiRequest("users.getFriends", query);
    }

    @Override
    public GetFriendsResult getResponse(GetFriendsParams params, JsonNode response) {
        // The cursor string is passed through unchanged, and the empty list of strings fills a
        // result slot that this method always leaves empty.
        return new GetFriendsResult(DataFreshnessResult.FROM_SERVER, userFqlHelper.deserializeUsers(response.get("users"), userSerialization),
                JSONUtil.asBoolean(response.get("has_more")), ImmutableList.<String>of(), JSONUtil.asString(response.get("cursor")),
                System.currentTimeMillis());
    }
}
