package com.jalvelin.hdpinkcheetah.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvelin.hdpinkcheetah.util.Log;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * A web view whose pages call the app: loading a fbnative:// url (FacewebPalCall) runs the
 * handler registered for its method instead of leaving the page; calls of other methods are
 * logged and dropped. Each view has its own call scope, and the app calls back into the page with
 * callJsFunction.
 */
public class FacebookWebView extends WebView {
    private static final String TAG = "FacebookWebView";
    private static final AtomicInteger lastScope = new AtomicInteger();

    private final Map<String, FacebookWebView$NativeCallHandler> handlers =
            new ConcurrentHashMap<String, FacebookWebView$NativeCallHandler>();
    private final String callScope = "fbwebview" + lastScope.incrementAndGet();

    public FacebookWebView(Context context) {
        this(context, null);
    }

    public FacebookWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleNativeCall(url);
            }
        });
    }

    public String getCallScope() {
        return callScope;
    }

    public void registerNativeCallHandler(String method, FacebookWebView$NativeCallHandler handler) {
        handlers.put(method, handler);
    }

    /** Runs the native call that the url makes; false when the url is no native call. */
    public boolean handleNativeCall(String url) {
        FacewebPalCall call = FacewebPalCall.parse(url);
        if (call == null) {
            return false;
        }
        FacebookWebView$NativeCallHandler handler = handlers.get(call.getMethod());
        if (handler == null) {
            Log.e(TAG, "no handler for native call " + call.getMethod());
        } else {
            handler.handleNativeCall(getContext(), this, call);
        }
        return true;
    }

    /**
     * Runs function(args...) in the page, the arguments passed as JSON strings; the return handler,
     * if any, gets the answer.
     */
    public void callJsFunction(final String function, String[] args, final FacebookWebView$JsReturnHandler returnHandler) {
        String arguments = new JSONArray(Arrays.asList(args)).toString();
        String script = function + ".apply(null, " + arguments + ")";
        evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (returnHandler != null) {
                    returnHandler.clearTextInput(FacebookWebView.this, function, value != null && !"null".equals(value), value);
                }
            }
        });
    }
}
