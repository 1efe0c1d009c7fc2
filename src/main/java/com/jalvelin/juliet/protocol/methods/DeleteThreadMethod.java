/*
 * Sends one thread id to be deleted for the user and reads the reply as a success flag.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DeleteThreadParams;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Collections;

/**
 * Deletes a thread for the user ("messaging.deleteThread"); a new message brings it back.
 */
public class DeleteThreadMethod implements ApiMethod<DeleteThreadParams, Boolean> {

    @Override
    public ApiRequest getRequest(DeleteThreadParams params) {
        // The thread id is the only parameter; the runner adds the app key, format and token.
        return new ApiRequest("messaging.deleteThread",
                Collections.<NameValuePair>singletonList(new BasicNameValuePair("thread_id", params.getThreadId())));
    }

    @Override
    public Boolean getResponse(DeleteThreadParams params, JsonNode response) {
        // A reply that isn't read as true gives false, with no exception.
        return response.asBoolean();
    }
}
