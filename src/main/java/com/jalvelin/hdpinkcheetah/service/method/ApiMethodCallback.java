package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.binding.AppSession;

/**
 * Implemented by a method that handles its own result: AppSession calls it on the main thread
 * once the method ran. responseCode is 200 on success, else the HTTP status, the API error code
 * or 0 (no reply, unreadable reply), with the exception.
 */
public interface ApiMethodCallback {
    void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
            int responseCode, String responseMessage, Exception caughtException);
}
