package com.jalvelin.juliet.common.dialogs;

import android.content.Context;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.server.ErrorCode;

/**
 * The message a user is shown for a failed operation, by its ErrorCode: a lost connection asks to
 * check the network, an error the server explained (API or HTTP 400) gives its reason, anything
 * else reads as a generic error.
 */
public class ErrorMessageGenerator {
    private final Context context;

    public ErrorMessageGenerator(Context context) {
        this.context = context;
    }

    public String getErrorMessage(ErrorCode errorCode, String reason) {
        switch (errorCode) {
            case CONNECTION_FAILURE:
                return context.getString(R.string.network_error_message);
            case API_ERROR:
            case HTTP_400_OTHER:
                if (reason != null && reason.length() > 0) {
                    return context.getString(R.string.error_with_reason, reason);
                }
                return context.getString(R.string.generic_error_message);
            default:
                return context.getString(R.string.generic_error_message);
        }
    }
}
