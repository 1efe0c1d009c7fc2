package com.jalvelin.hdpinkcheetah.webview;

import android.content.Context;
import android.os.Handler;

/**
 * A native call whose work touches views: setLoadingFromCall runs at once on the caller's thread,
 * then handleUiCall is posted to the handler's thread.
 */
public abstract class FacebookWebView$NativeUICallHandler implements FacebookWebView$NativeCallHandler {
    protected final Handler handler;

    public FacebookWebView$NativeUICallHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void handleNativeCall(Context context, final FacebookWebView webView, final FacewebPalCall call) {
        setLoadingFromCall(webView, call);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleUiCall(webView, call);
            }
        });
    }

    /** Takes what the UI part needs from the call; a handler that needs nothing keeps this. */
    public void setLoadingFromCall(FacebookWebView webView, FacewebPalCall call) {
    }

    public abstract void handleUiCall(FacebookWebView webView, FacewebPalCall call);
}
