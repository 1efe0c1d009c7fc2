/*
 * Member-screen command that confirms with a dialog and then asks MemberActivity to run a thread
 * deletion operation with the thread's key.
 */
package com.jalvelin.juliet.member;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.server.DeleteThreadParams;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Offered on the user's own entry: deletes the whole thread for the user, once confirmed.
 */
public class DeleteThreadCommand extends MemberCommand {

    public DeleteThreadCommand(Context context) {
        super(context);
    }

    @Override
    public String getName(ThreadParticipant member) {
        return context.getString(R.string.thread_member_delete_menu_title);
    }

    @Override
    public String getDescription(ThreadParticipant member) {
        return context.getString(R.string.thread_member_delete_menu_description);
    }

    @Override
    public void execute(final MemberActivity activity, final ThreadSummary summary, ThreadParticipant member) {
        // The dialog is built on the activity passed in, not the command's own context; summary
        // and activity are final so the click listener can use them.
        new AlertDialog.Builder(activity)
            .setTitle(R.string.thread_delete_confirm_title)
            .setMessage(R.string.thread_delete_confirm_msg)
            .setPositiveButton(R.string.thread_delete_confirm_ok_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only on the positive button; the cancel button has no listener and just
                    // closes the dialog.
                    Bundle extras = new Bundle();
                    extras.putParcelable("deleteThreadParams", new DeleteThreadParams(summary.getThreadKey()));
                    // MemberActivity shows progress, ignores the call if an operation is already
                    // running, and ends the screen with RESULT_OK on success.
                    activity.runOperation(OperationTypes.DELETE_THREAD, extras, R.string.thread_delete_progress);
                }
            })
            .setNegativeButton(R.string.dialog_cancel, null)
            .show();
    }
}
