package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;

import org.codehaus.jackson.JsonNode;

/**
 * A thread with its newest messages (at most the params' limit, within its since/before bounds)
 * and its participants' users. An unknown thread id is an API error. The result names no single
 * user: the params ask for a thread, not for a user's thread.
 */
public class FetchThreadMethod implements ApiMethod<FetchThreadParams, FetchThreadResult> {
    private final FetchThreadsFqlHelper fetchThreadsFqlHelper;

    public FetchThreadMethod(FetchThreadsFqlHelper fetchThreadsFqlHelper) {
        this.fetchThreadsFqlHelper = fetchThreadsFqlHelper;
    }

    @Override
    public ApiRequest getRequest(FetchThreadParams params) {
        return new ApiRequest(FetchThreadsFqlHelper.GET_THREAD, fetchThreadsFqlHelper.getThreadQuery(params.getThreadId(),
                params.getSinceTimestamp(), params.getBeforeTimestamp(), params.getLimit()));
    }

    @Override
    public FetchThreadResult getResponse(FetchThreadParams params, JsonNode response) {
        return new FetchThreadResult(DataFreshnessResult.FROM_SERVER, fetchThreadsFqlHelper.getThread(response),
                fetchThreadsFqlHelper.getMessages(params.getThreadId(), response), fetchThreadsFqlHelper.getUsers(response),
                null, System.currentTimeMillis());
    }
}
