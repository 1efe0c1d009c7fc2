/*
 * Reuses the send-message parameters for a message and adds the recipients, so a new thread is
 * created together with its first message.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.users.PickedUser;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.util.List;

/**
 * Starts a thread with the picked people by sending its first message
 * ("messaging.createThread"); the result is the new thread's id. The message's thread id is a local
 * placeholder and is not sent.
 */
public class CreateThreadMethod implements ApiMethod<CreateThreadMethod.Params, String> {

    /**
     * The message supplies the body parameters through SendMessageParameterHelper; the recipients
     * become the "to" value.
     */
    public static class Params {
        private final Message message;
        private final List<PickedUser> recipients;

        public Params(Message message, List<PickedUser> recipients) {
            this.message = message;
            this.recipients = recipients;
        }
    }

    private final PickedUserUtils pickedUserUtils;
    private final SendMessageParameterHelper sendMessageParameterHelper;

    public CreateThreadMethod(PickedUserUtils pickedUserUtils, SendMessageParameterHelper sendMessageParameterHelper) {
        this.pickedUserUtils = pickedUserUtils;
        this.sendMessageParameterHelper = sendMessageParameterHelper;
    }

    @Override
    public ApiRequest getRequest(Params params) {
        // getRequest can't throw checked exceptions, so an IOException from reading the message's
        // media is rethrown unchecked, with the cause kept.
        try {
            List<NameValuePair> form = sendMessageParameterHelper.getParameters(params.message);
            // Recipients are appended after the message's own parameters, on the list the helper
            // returned.
            form.add(new BasicNameValuePair("to", pickedUserUtils.toRecipients(params.recipients)));
            return new ApiRequest("messaging.createThread", form);
        } catch (IOException e) {
            throw new IllegalArgumentException("the message's media can't be read", e);
        }
    }

    @Override
    public String getResponse(Params params, JsonNode response) {
        // Only thread_id is read; the message as stored by the server is not part of the result.
        return JSONUtil.asString(response.get("thread_id"));
    }
}
