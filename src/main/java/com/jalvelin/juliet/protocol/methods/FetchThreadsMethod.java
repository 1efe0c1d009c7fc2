/*
 * Builds a getThreads request for the newest page of the inbox and turns the reply into the full
 * fetch result: threads, users, folder counts, a notification setting, the has_more flag, and the
 * server's sync time next to the local fetch time. Query building and most of the parsing go
 * through the shared helper.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.google.common.collect.ImmutableList;

import org.codehaus.jackson.JsonNode;

/**
 * The inbox's threads active since the params' timestamp (all when it is -1), at most its limit,
 * with their users and the folder's counts. The reply has no notification setting: the caches
 * keep that one.
 */
public class FetchThreadsMethod implements ApiMethod<FetchThreadsParams, FetchThreadsResult> {
    private final FetchThreadsFqlHelper fetchThreadsFqlHelper;

    public FetchThreadsMethod(FetchThreadsFqlHelper fetchThreadsFqlHelper) {
        this.fetchThreadsFqlHelper = fetchThreadsFqlHelper;
    }

    @Override
    public ApiRequest getRequest(FetchThreadsParams params) {
        // before is -1 here, so the page has no upper bound; a since of -1 is dropped from the
        // query as well, leaving only limit and read_receipts.
        return new ApiRequest(FetchThreadsFqlHelper.GET_THREADS,
                fetchThreadsFqlHelper.getThreadsQuery(params.getSinceTimestamp(), -1, params.getLimit()));
    }

    @Override
    public FetchThreadsResult getResponse(FetchThreadsParams params, JsonNode response) {
        // The two empty lists fill result slots that this method always leaves empty. has_more is
        // read twice: once negated inside the threads collection and once as-is here. sync_time
        // comes from the reply, while currentTimeMillis is the local clock.
        return new FetchThreadsResult(DataFreshnessResult.FROM_SERVER, fetchThreadsFqlHelper.getThreads(response),
                fetchThreadsFqlHelper.getUsers(response), ImmutableList.<String>of(), ImmutableList.<String>of(),
                fetchThreadsFqlHelper.getFolderCounts(response),
                NotificationSetting.deserialize(JSONUtil.asString(response.get("notification_setting"))),
                JSONUtil.asBoolean(response.get("has_more")),
                System.currentTimeMillis(), JSONUtil.asLong(response.get("sync_time")));
    }
}
