package com.jalvelin.juliet.common.http;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

import javax.inject.Inject;

/**
 * Told of every request that OrcaHttpRequestProcessor runs: logs its method, URI, outcome and
 * time taken when the "OrcaHttp" log tag is enabled at DEBUG.
 */
public class OrcaHttpDebugProcessorHook {
    private static final String TAG = "OrcaHttp";

    @Inject
    public OrcaHttpDebugProcessorHook() {
    }

    public void onResponse(HttpUriRequest request, HttpResponse response, long elapsedMs) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, request.getMethod() + " " + request.getURI() + " -> " + response.getStatusLine() + " in " + elapsedMs + " ms");
        }
    }

    public void onFailure(HttpUriRequest request, Exception exception, long elapsedMs) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, request.getMethod() + " " + request.getURI() + " failed after " + elapsedMs + " ms", exception);
        }
    }
}
