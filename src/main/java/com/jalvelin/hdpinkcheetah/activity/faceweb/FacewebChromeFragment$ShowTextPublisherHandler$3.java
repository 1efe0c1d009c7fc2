/*
 * Text watcher that ties the send button's enabled state to what the field holds.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/** The send button is enabled while the field holds text. */
class FacewebChromeFragment$ShowTextPublisherHandler$3 implements TextWatcher {
    final FacewebChromeFragment$ShowTextPublisherHandler publisherHandler;
    final Button button;
    final EditText editText;

    FacewebChromeFragment$ShowTextPublisherHandler$3(FacewebChromeFragment$ShowTextPublisherHandler publisherHandler, Button button, EditText editText) {
        this.publisherHandler = publisherHandler;
        this.button = button;
        this.editText = editText;
    }

    /**
     * Only the state after a change matters, so the two earlier hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than s; typing "a" enables the button, and clearing the
        // field after publishing disables it again.
        button.setEnabled(editText.getText().length() > 0);
    }
}
