/*
 * Deletes the given messages of one thread and reports the server's reply as a flag.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DeleteMessagesParams;
import com.google.common.base.Joiner;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Deletes messages of a thread for the user ("messaging.deleteMessages").
 */
public class DeleteMessagesMethod implements ApiMethod<DeleteMessagesParams, Boolean> {

    @Override
    public ApiRequest getRequest(DeleteMessagesParams params) {
        // Message ids go as one comma-joined value: ids m1 and m2 give "m1,m2"; a null id makes
        // Joiner throw.
        return new ApiRequest("messaging.deleteMessages", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("thread_id", params.getThreadId()),
                new BasicNameValuePair("message_ids", Joiner.on(',').join(params.getMessageIds()))));
    }

    @Override
    public Boolean getResponse(DeleteMessagesParams params, JsonNode response) {
        // asBoolean gives false for any reply Jackson can't read as true, rather than throwing.
        return response.asBoolean();
    }
}
