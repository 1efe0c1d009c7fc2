package com.jalvelin.juliet.common.http;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Runs requests on the app's HTTP client. A reply whose status is not 2xx becomes an
 * HttpResponseException carrying that status (ProtocolExceptions classifies it), so handlers see
 * successful replies only. Transport failures pass through as the IOException they are.
 */
public class OrcaHttpRequestProcessor {
    private final OrcaHttpClient httpClient;
    private final OrcaHttpDebugProcessorHook debugHook;

    public OrcaHttpRequestProcessor(OrcaHttpClient httpClient, OrcaHttpDebugProcessorHook debugHook) {
        this.httpClient = httpClient;
        this.debugHook = debugHook;
    }

    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler) throws IOException {
        long start = System.currentTimeMillis();
        HttpResponse response;
        try {
            response = httpClient.execute(request);
        } catch (IOException e) {
            debugHook.onFailure(request, e, System.currentTimeMillis() - start);
            throw e;
        }
        debugHook.onResponse(request, response, System.currentTimeMillis() - start);
        try {
            StatusLine status = response.getStatusLine();
            if (status.getStatusCode() < 200 || status.getStatusCode() >= 300) {
                throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
            }
            return handler.handleResponse(response);
        } finally {
            // Frees the connection for the next request, whatever the handler read.
            EntityUtils.consume(response.getEntity());
        }
    }
}
