package com.jalvelin.hdpinkcheetah.service.method;

/**
 * Events of a running API method: progress while its reply is read, onError when the server
 * answered an error or an unreadable reply, onFailure when no good HTTP reply came.
 */
public interface ApiMethodListener {
    void onError(ApiMethod method, int errorCode, String errorMessage, Exception cause);

    void onProgress(ApiMethod method, long progress, long length);

    void onFailure(ApiMethod method, int responseCode, String responseMessage, Exception exception);
}
