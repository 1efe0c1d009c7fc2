/*
 * Click listener for the send button that reads the comment field from the fragment's view and
 * publishes it the same way the keyboard's send action does.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.view.View;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

/**
 * The send button publishes the typed text: the page's "callback" function gets it, and its answer
 * clears the field (clearTextInput).
 */
class FacewebChromeFragment$ShowTextPublisherHandler$4 implements View.OnClickListener {
    final FacewebChromeFragment$ShowTextPublisherHandler publisherHandler;
    final FacebookWebView webView;

    FacewebChromeFragment$ShowTextPublisherHandler$4(FacewebChromeFragment$ShowTextPublisherHandler publisherHandler, FacebookWebView webView) {
        this.publisherHandler = publisherHandler;
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        // The field is looked up on every click, so the fragment must still have its view.
        EditText editText = (EditText) publisherHandler.fragment.getView().findViewById(R.id.comment_text);
        String callback = publisherHandler.call.getParameter(webView.getCallScope(), "callback");
        // An empty field, or a page without a callback, makes the click do nothing.
        if (editText.getText().length() > 0 && callback != null) {
            webView.callJsFunction(callback, new String[] {editText.getText().toString()}, publisherHandler);
            publisherHandler.hideKeyboard(webView, editText);
        }
    }
}
