/*
 * Builds a messaging.send request from a message's parameters plus its thread id, and reads the
 * new message's id from the reply. The parameters come from the injected helper.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.threads.Message;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.util.List;

/**
 * Sends a message to its thread ("messaging.send"); the result is the id that the server gave
 * the stored message.
 */
public class SendMessageMethod implements ApiMethod<Message, String> {
    private final SendMessageParameterHelper sendMessageParameterHelper;

    public SendMessageMethod(SendMessageParameterHelper sendMessageParameterHelper) {
        this.sendMessageParameterHelper = sendMessageParameterHelper;
    }

    @Override
    public ApiRequest getRequest(Message message) {
        try {
            // The helper returns a new ArrayList, which is why thread_id can be appended to it
            // here.
            List<NameValuePair> params = sendMessageParameterHelper.getParameters(message);
            params.add(new BasicNameValuePair("thread_id", message.getThreadId()));
            return new ApiRequest("messaging.send", params);
        } catch (IOException e) {
            // Reading the media can throw IOException, which this getRequest does not declare, so
            // it is rethrown unchecked with the cause kept.
            throw new IllegalArgumentException("the message's media can't be read", e);
        }
    }

    @Override
    public String getResponse(Message message, JsonNode response) {
        // Only message_id is read; the rest of the reply is ignored.
        return JSONUtil.asString(response.get("message_id"));
    }
}
