package com.jalvelin.hdpinkcheetah.webview;

/**
 * Hears the page's answer to a JavaScript function that FacebookWebView.callJsFunction ran: the
 * function's name, whether it returned a value, and that value as JSON.
 */
public interface FacebookWebView$JsReturnHandler {
    void clearTextInput(FacebookWebView webView, String function, boolean returned, String value);
}
