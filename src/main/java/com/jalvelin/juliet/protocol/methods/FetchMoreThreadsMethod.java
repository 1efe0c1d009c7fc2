/*
 * Builds a getThreads request for the next page of older threads and turns the reply into those
 * threads plus the users they name, stamped with the local fetch time. The query and the parsing
 * both go through the shared helper, the same one the inbox fetch uses.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchMoreThreadsParams;
import com.jalvelin.juliet.server.FetchMoreThreadsResult;

import org.codehaus.jackson.JsonNode;

/**
 * The next page of the thread list: the params' count of threads whose last message is older
 * than its timestamp.
 */
public class FetchMoreThreadsMethod implements ApiMethod<FetchMoreThreadsParams, FetchMoreThreadsResult> {
    private final FetchThreadsFqlHelper fetchThreadsFqlHelper;

    public FetchMoreThreadsMethod(FetchThreadsFqlHelper fetchThreadsFqlHelper) {
        this.fetchThreadsFqlHelper = fetchThreadsFqlHelper;
    }

    @Override
    public ApiRequest getRequest(FetchMoreThreadsParams params) {
        // since is -1, so no lower bound is sent; the params' timestamp becomes before and its
        // count the limit, e.g. timestamp 9000 and count 10 ask for 10 threads active before 9000.
        return new ApiRequest(FetchThreadsFqlHelper.GET_THREADS,
                fetchThreadsFqlHelper.getThreadsQuery(-1, params.getTimestamp(), params.getCount()));
    }

    @Override
    public FetchMoreThreadsResult getResponse(FetchMoreThreadsParams params, JsonNode response) {
        // The threads collection's completeness flag is the negation of the reply's has_more, and
        // no folder counts are read here.
        return new FetchMoreThreadsResult(DataFreshnessResult.FROM_SERVER, fetchThreadsFqlHelper.getThreads(response),
                fetchThreadsFqlHelper.getUsers(response), System.currentTimeMillis());
    }
}
