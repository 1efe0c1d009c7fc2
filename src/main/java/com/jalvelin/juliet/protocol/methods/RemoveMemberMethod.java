/*
 * Builds a messaging.removeMember request from a thread id and a participant id, filling in the
 * signed-in user when none is given. The reply is read as a boolean. The auth manager is consulted
 * only in that fallback case.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Removes a participant (by participant id) from a thread ("messaging.removeMember"). Without a
 * participant the signed-in user leaves the thread.
 */
public class RemoveMemberMethod implements ApiMethod<RemoveMemberMethod.Params, Boolean> {

    /**
     * Holds the request's inputs; getRequest reads its private fields directly.
     */
    public static class Params {
        private final String threadId;
        private final String participantId;

        /**
         * participantId null: the signed-in user.
         */
        public Params(String threadId, String participantId) {
            this.threadId = threadId;
            this.participantId = participantId;
        }
    }

    private final OrcaAuthenticationManager authManager;

    public RemoveMemberMethod(OrcaAuthenticationManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public ApiRequest getRequest(Params params) {
        // The fallback id is the current credentials' user id with an "fbid:" prefix, e.g. user id
        // 12345 becomes "fbid:12345". A participant id that is given is sent unchanged.
        // Credentials must be available whenever the fallback is taken.
        String participantId = params.participantId != null ? params.participantId : "fbid:" + authManager.getCredentials().getUserId();
        return new ApiRequest("messaging.removeMember", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("thread_id", params.threadId), new BasicNameValuePair("participant_id", participantId)));
    }

    @Override
    public Boolean getResponse(Params params, JsonNode response) {
        // Only the reply's own boolean value is used; no fields are read.
        return response.asBoolean();
    }
}
