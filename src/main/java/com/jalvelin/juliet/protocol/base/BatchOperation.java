package com.jalvelin.juliet.protocol.base;

import org.codehaus.jackson.JsonNode;

/**
 * One call of a batch: a method with its params, and, once the batch has run, its result.
 */
public class BatchOperation<PARAMS, RESULT> {
    private final ApiMethod<PARAMS, RESULT> method;
    private final PARAMS params;
    private RESULT result;

    public BatchOperation(ApiMethod<PARAMS, RESULT> method, PARAMS params) {
        this.method = method;
        this.params = params;
    }

    public RESULT getResult() {
        return result;
    }

    ApiRequest getRequest() {
        return method.getRequest(params);
    }

    void handleResponse(JsonNode response) throws Exception {
        result = method.getResponse(params, response);
    }

    void runWith(SingleMethodRunner runner) throws Exception {
        result = runner.run(method, params);
    }
}
