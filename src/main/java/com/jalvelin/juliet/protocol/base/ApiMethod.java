package com.jalvelin.juliet.protocol.base;

import org.codehaus.jackson.JsonNode;

/**
 * An API method: builds the call for its params and turns the server's JSON reply into its
 * result. Runners send the call and hand over replies that are not errors.
 */
public interface ApiMethod<PARAMS, RESULT> {
    ApiRequest getRequest(PARAMS params);

    RESULT getResponse(PARAMS params, JsonNode response) throws Exception;
}
