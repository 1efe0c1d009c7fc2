/*
 * Editor-action listener for the publisher's text field; it shares its publisher handler and web
 * view with the send button's click listener, and the handler both receives the page's answer and
 * hides the keyboard.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

/**
 * The keyboard's send action (or enter) publishes the typed text: the page's "callback" function
 * gets it, and its answer clears the field (clearTextInput).
 */
class FacewebChromeFragment$ShowTextPublisherHandler$1 implements TextView.OnEditorActionListener {
    final FacewebChromeFragment$ShowTextPublisherHandler publisherHandler;
    final FacebookWebView webView;

    FacewebChromeFragment$ShowTextPublisherHandler$1(FacewebChromeFragment$ShowTextPublisherHandler publisherHandler, FacebookWebView webView) {
        this.publisherHandler = publisherHandler;
        this.webView = webView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Any other action returns false, so the field handles it itself; the enter key counts
        // even when the keyboard reports no send action.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // Enter comes as a down and an up event; only the down publishes, and the up is consumed
        // so that it does nothing.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        String callback = publisherHandler.call.getParameter(webView.getCallScope(), "callback");
        if (textView.getText().length() > 0 && callback != null) {
            webView.callJsFunction(callback, new String[] {textView.getText().toString()}, publisherHandler);
            publisherHandler.hideKeyboard(webView, textView);
        }
        return true;
    }
}
