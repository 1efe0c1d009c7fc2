/*
 * Fetches one message by id and wraps it, marked as fresh from the server, in a
 * FetchMessageResult.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchMessageResult;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Collections;

/**
 * One message by its id ("messaging.getMessage").
 */
public class FetchMessageMethod implements ApiMethod<String, FetchMessageResult> {
    /**
     * Used here only for its message deserializer, which reads the reply's message.
     */
    private final FetchThreadsFqlHelper fetchThreadsFqlHelper;

    public FetchMessageMethod(FetchThreadsFqlHelper fetchThreadsFqlHelper) {
        this.fetchThreadsFqlHelper = fetchThreadsFqlHelper;
    }

    @Override
    public ApiRequest getRequest(String messageId) {
        return new ApiRequest("messaging.getMessage",
                Collections.<NameValuePair>singletonList(new BasicNameValuePair("message_id", messageId)));
    }

    @Override
    public FetchMessageResult getResponse(String messageId, JsonNode response) {
        // The whole reply is passed to the deserializer as one message, and the time is taken when
        // the reply is read, not when the request was sent.
        return new FetchMessageResult(DataFreshnessResult.FROM_SERVER,
                fetchThreadsFqlHelper.getMessageDeserializer().deserialize(response), System.currentTimeMillis());
    }
}
