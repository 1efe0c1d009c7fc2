package com.jalvelin.hdpinkcheetah.service.method;

/**
 * Base listener for receiving events about an API method. All callbacks do nothing.
 */
public class BaseApiMethodListener implements ApiMethodListener {

    /**
     * All callbacks are empty, so subclasses override only the events they care about.
     */
    @Override
    public void onError(ApiMethod method, int errorCode, String errorMessage, Exception cause) {}

    @Override
    public void onProgress(ApiMethod method, long progress, long length) {}

    @Override
    public void onFailure(ApiMethod method, int responseCode, String responseMessage, Exception exception) {}
}
