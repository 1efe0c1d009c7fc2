package com.jalvelin.hdpinkcheetah;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the app's two-button alert dialogs.
 */
public class AlertDialogs {

    /**
     * A null text leaves its button out; a null listener makes its button only close the dialog.
     */
    public static AlertDialog createAlertDialog(Context context, String title, int iconResId,
            String message, String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener,
            DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(iconResId)
                .setMessage(message)
                .setCancelable(cancelable)
                .setOnCancelListener(cancelListener);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
