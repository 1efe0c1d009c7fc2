/*
 * Builds a users.getInfo request with an empty id list and expects the reply to describe exactly
 * one user. That user becomes the result, stamped with the local fetch time.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.GetMeUserResult;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The session's user, as "users.getInfo" with no ids gives it. The params are unused (null).
 */
public class GetMeUserMethod implements ApiMethod<Void, GetMeUserResult> {
    private final UserFqlHelper userFqlHelper;
    private final UserSerialization userSerialization;

    public GetMeUserMethod(UserFqlHelper userFqlHelper, UserSerialization userSerialization) {
        this.userFqlHelper = userFqlHelper;
        this.userSerialization = userSerialization;
    }

    @Override
    public ApiRequest getRequest(Void params) {
        List<NameValuePair> query = new ArrayList<NameValuePair>();
        userFqlHelper.addUserIds(query, Collections.<String>emptyList());
        return new ApiRequest(UserFqlHelper.USERS_GET_INFO, query);
    }

    @Override
    public GetMeUserResult getResponse(Void params, JsonNode response) throws IOException {
        // Unlike the fetch methods, which read a users field, this hands the whole reply to the
        // user helper as the users node.
        ImmutableList<User> users = userFqlHelper.deserializeUsers(response, userSerialization);
        // Zero users and more than one both fail: a reply with two users throws IOException
        // "expected one user, got 2" rather than taking the first.
        if (users.size() != 1) {
            throw new IOException("expected one user, got " + users.size());
        }
        return new GetMeUserResult(DataFreshnessResult.FROM_SERVER, users.get(0), System.currentTimeMillis());
    }
}
