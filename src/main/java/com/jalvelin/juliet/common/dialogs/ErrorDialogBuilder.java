package com.jalvelin.juliet.common.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.server.OperationResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the dialog that tells the user an operation failed: a title, the message that
 * ErrorMessageGenerator gives for the failure and an OK button that closes it. Each dialog built
 * is logged as an "error_dialog" page view with the error code and the app's version.
 */
public class ErrorDialogBuilder {
    private final Context context;
    private final ErrorMessageGenerator errorMessageGenerator;
    private final OrcaAppType appType;
    private final AnalyticsLogger analyticsLogger;

    public ErrorDialogBuilder(Context context, ErrorMessageGenerator errorMessageGenerator, OrcaAppType appType, AnalyticsLogger analyticsLogger) {
        this.context = context;
        this.errorMessageGenerator = errorMessageGenerator;
        this.appType = appType;
        this.analyticsLogger = analyticsLogger;
    }

    public AlertDialog build(OperationResult result) {
        Map<String, String> extras = new HashMap<String, String>();
        extras.put("error_code", result.getErrorCode().name());
        extras.put("app_version", appType.getVersion());
        analyticsLogger.logPageView("error_dialog", extras);
        return new AlertDialog.Builder(context)
            .setTitle(R.string.app_error_dialog_title)
            .setMessage(errorMessageGenerator.getErrorMessage(result))
            .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .create();
    }
}
