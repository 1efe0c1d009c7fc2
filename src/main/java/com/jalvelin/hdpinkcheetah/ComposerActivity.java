package com.jalvelin.hdpinkcheetah;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;

/**
 * Writes a status: the primary button returns the text under "extra_status_text". A tail of the
 * text marked with a Suffix span is not the user's to edit: getSelectionLimit keeps the cursor
 * before it, and it is left out of the status.
 */
public class ComposerActivity extends BaseFacebookActivity {

    /** Marks the appended part of the composer's text. */
    public static class Suffix {
    }

    /**
     * Where the first Suffix starts, or the end of the text when none does.
     */
    public static int getSelectionLimit(Editable text) {
        int limit = text.length();
        for (Suffix suffix : text.getSpans(0, text.length(), Suffix.class)) {
            limit = Math.min(limit, text.getSpanStart(suffix));
        }
        return limit;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.composer_view);
        setPrimaryActionButton(-1, getString(R.string.composer_action_post));
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View view) {
        Editable text = ((EditText) findViewById(R.id.composer_body)).getText();
        String status = text.subSequence(0, getSelectionLimit(text)).toString().trim();
        if (status.length() == 0) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("extra_status_text", status));
        finish();
    }
}
