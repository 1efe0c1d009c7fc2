/*
 * Stand-in for the app's HTTP API backend (which can't be had): one API method that the
 * stand-in answers, registered on ApiServer under the method's name.
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;

import java.util.Map;

public interface ApiCall {
    /**
     * Answers a call. The account is the session's user, or null for a call that needs no
     * session (sign-in).
     */
    JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError;
}
