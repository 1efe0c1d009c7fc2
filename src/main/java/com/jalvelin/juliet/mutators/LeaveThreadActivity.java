/*
 * Runs a confirm-then-leave flow on top of ConfirmActionActivity. onPostInit sets the dialog text
 * and prepares one OrcaServiceOperation with its completion listener, onOkClicked starts it, and
 * the listener either finishes the activity or resets the operation for a retry. The progress
 * dialog is state shared by onOkClicked, the listener and onDestroy.
 */
package com.jalvelin.juliet.mutators;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.ConfirmActionActivity;
import com.jalvelin.juliet.activity.ConfirmActionParams;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;

/**
 * Asks whether the user really leaves the thread given in the "threadid" extra, then leaves it on
 * the server and returns RESULT_OK. Cancel returns RESULT_CANCELED; a failure is shown and the
 * dialog stays for another try.
 */
public class LeaveThreadActivity extends ConfirmActionActivity {

    private String threadId;
    private OrcaServiceOperation leaveOperation;
    private ProgressDialog progressDialog;

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        threadId = getIntent().getStringExtra("threadid");

        ConfirmActionParams params = new ConfirmActionParams();
        params.setTitle(getString(R.string.thread_leave_confirm_title));
        params.setMessage(getString(R.string.thread_leave_confirm_msg));
        params.setOkText(getString(R.string.thread_leave_confirm_ok_button));
        params.setOkStyle(ConfirmActionParams.ButtonStyle.DELETE);
        configure(params);

        leaveOperation = getInjector().getInstance(OrcaServiceOperation.class);
        leaveOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                progressDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(ServiceException e) {
                progressDialog.dismiss();
                // Resetting returns the operation to INIT, which the guard in onOkClicked needs
                // before it accepts another tap.
                leaveOperation.reset();
                ErrorMessageGenerator errors = getInjector().getInstance(ErrorMessageGenerator.class);
                Toast.makeText(LeaveThreadActivity.this, errors.getErrorMessage(e.getErrorCode(), e.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onOkClicked() {
        // Taps while the operation is running or already finished are ignored, so one confirmation
        // starts at most one request.
        if (leaveOperation.getState() != OrcaServiceOperation.State.INIT) {
            return;
        }
        // No participant: the signed-in user leaves.
        Bundle extras = new Bundle();
        extras.putString("threadId", threadId);
        // The dialog is shown before start so the listener always finds it to dismiss, even if the
        // operation completes quickly; it is indeterminate and not cancelable, so the user waits
        // for the result.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.thread_leave_progress), true, false);
        leaveOperation.start(OperationTypes.REMOVE_MEMBER, extras);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-open progress dialog from outliving the activity's window;
        // it stays null if OK was never tapped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
