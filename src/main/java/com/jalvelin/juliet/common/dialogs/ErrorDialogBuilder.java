package com.jalvelin.juliet.common.dialogs;

import android.content.Context;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.app.OrcaAppType;

/**
 * Would build the dialog that tells the user an operation failed; nothing in the app asks it for
 * one.
 */
public class ErrorDialogBuilder {

    public ErrorDialogBuilder(Context context, ErrorMessageGenerator errorMessageGenerator, OrcaAppType appType, AnalyticsLogger analyticsLogger) {
    }
}
