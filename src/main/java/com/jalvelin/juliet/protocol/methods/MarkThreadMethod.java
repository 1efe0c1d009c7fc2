package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.MarkThreadParams;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Sets or clears a mark of a thread for the user ("messaging.markThread"): read (up to its last
 * message) or archived, by the mark's API name.
 */
public class MarkThreadMethod implements ApiMethod<MarkThreadParams, Boolean> {

    @Override
    public ApiRequest getRequest(MarkThreadParams params) {
        return new ApiRequest("messaging.markThread", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("thread_id", params.getThreadId()),
                new BasicNameValuePair("mark", params.getMark().getApiName()),
                new BasicNameValuePair("state", Boolean.toString(params.getFlag()))));
    }

    @Override
    public Boolean getResponse(MarkThreadParams params, JsonNode response) {
        return response.asBoolean();
    }
}
