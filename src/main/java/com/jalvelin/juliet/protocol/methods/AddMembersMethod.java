/*
 * Builds the request that adds people to an existing thread and reads the server's bare reply as a
 * success flag.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.users.PickedUser;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;
import java.util.List;

/**
 * Adds the picked people to a thread ("messaging.addMembers").
 */
public class AddMembersMethod implements ApiMethod<AddMembersMethod.Params, Boolean> {

    /**
     * Thread id and people for one call; PickedUserUtils turns the list into the single "to"
     * value.
     */
    public static class Params {
        private final String threadId;
        private final List<PickedUser> members;

        public Params(String threadId, List<PickedUser> members) {
            this.threadId = threadId;
            this.members = members;
        }
    }

    private final PickedUserUtils pickedUserUtils;

    public AddMembersMethod(PickedUserUtils pickedUserUtils) {
        this.pickedUserUtils = pickedUserUtils;
    }

    @Override
    public ApiRequest getRequest(Params params) {
        return new ApiRequest("messaging.addMembers", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("thread_id", params.threadId),
                new BasicNameValuePair("to", pickedUserUtils.toRecipients(params.members))));
    }

    @Override
    public Boolean getResponse(Params params, JsonNode response) {
        // Jackson's asBoolean reads true, a non-zero number or the text "true" as true and
        // anything else as false, so an unexpected reply shape gives false instead of an
        // exception.
        return response.asBoolean();
    }
}
