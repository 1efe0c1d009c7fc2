/*
 * Focus listener on the publisher's text field that asks the publisher handler to hide the
 * keyboard, passing no web view.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.view.View;
import android.widget.TextView;

/** The keyboard goes away when the text field loses the focus. */
class FacewebChromeFragment$ShowTextPublisherHandler$2 implements View.OnFocusChangeListener {
    final FacewebChromeFragment$ShowTextPublisherHandler publisherHandler;

    FacewebChromeFragment$ShowTextPublisherHandler$2(FacewebChromeFragment$ShowTextPublisherHandler publisherHandler) {
        this.publisherHandler = publisherHandler;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining the focus does nothing.
        if (!hasFocus) {
            publisherHandler.hideKeyboard(null, (TextView) view);
        }
    }
}
