/*
 * Builds a getThread request for one page of older messages and turns the reply into a messages
 * collection stamped with the local fetch time. The shared helper both builds the query and parses
 * the reply, so this page is requested and read the same way as the other thread fetches.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchMoreMessagesResult;
import com.jalvelin.juliet.server.FetchThreadParams;

import org.codehaus.jackson.JsonNode;

/**
 * Older messages of a thread: at most the params' limit of those sent before its before
 * timestamp, newest first.
 */
public class FetchMoreMessagesMethod implements ApiMethod<FetchThreadParams, FetchMoreMessagesResult> {
    private final FetchThreadsFqlHelper fetchThreadsFqlHelper;

    public FetchMoreMessagesMethod(FetchThreadsFqlHelper fetchThreadsFqlHelper) {
        this.fetchThreadsFqlHelper = fetchThreadsFqlHelper;
    }

    @Override
    public ApiRequest getRequest(FetchThreadParams params) {
        // Passing -1 as since leaves out the lower bound, so only before and limit narrow the
        // page; for example before 5000 and limit 20 asks for the 20 newest messages sent before
        // 5000.
        return new ApiRequest(FetchThreadsFqlHelper.GET_THREAD, fetchThreadsFqlHelper.getThreadQuery(params.getThreadId(),
                -1, params.getBeforeTimestamp(), params.getLimit()));
    }

    @Override
    public FetchMoreMessagesResult getResponse(FetchThreadParams params, JsonNode response) {
        // Only the messages part of the reply is read, and the collection takes its thread id from
        // the params rather than from the reply.
        return new FetchMoreMessagesResult(DataFreshnessResult.FROM_SERVER,
                fetchThreadsFqlHelper.getMessages(params.getThreadId(), response), System.currentTimeMillis());
    }
}
