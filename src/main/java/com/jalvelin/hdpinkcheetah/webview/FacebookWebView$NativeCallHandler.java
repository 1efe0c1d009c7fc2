package com.jalvelin.hdpinkcheetah.webview;

import android.content.Context;

/**
 * Answers the native calls of one method that a page of a FacebookWebView makes. Called on the
 * thread that delivered the call.
 */
public interface FacebookWebView$NativeCallHandler {
    void handleNativeCall(Context context, FacebookWebView webView, FacewebPalCall call);
}
