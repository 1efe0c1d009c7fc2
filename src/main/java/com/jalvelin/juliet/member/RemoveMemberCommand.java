/*
 * Offers removal of another member from a group thread. getName and getDescription supply the menu
 * text, and execute asks for confirmation before handing the removal to the member screen. Strings
 * come from the Context given at construction, while the dialog is built on the activity passed to
 * execute. The removal runs as the REMOVE_MEMBER operation through MemberActivity.runOperation,
 * keyed by thread key and participant id.
 */
package com.jalvelin.juliet.member;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Takes the member out of a group thread, once the user confirms.
 */
public class RemoveMemberCommand extends MemberCommand {

    public RemoveMemberCommand(Context context) {
        super(context);
    }

    @Override
    public String getName(ThreadParticipant member) {
        return context.getString(R.string.thread_member_remove_menu_title);
    }

    @Override
    public String getDescription(ThreadParticipant member) {
        // A member with no display name gets a generic description instead of one formatted with
        // the name.
        if (member.getDisplayName() == null) {
            return context.getString(R.string.thread_member_remove_menu_description_no_name);
        }
        return context.getString(R.string.thread_member_remove_menu_description, member.getDisplayName());
    }

    @Override
    public void execute(final MemberActivity activity, final ThreadSummary summary, final ThreadParticipant member) {
        // The nameless confirm message reuses the menu's no-name description. Cancel has no
        // listener, so it only closes the dialog and no operation runs.
        new AlertDialog.Builder(activity)
            .setTitle(R.string.thread_remove_member_confirm_heading)
            .setMessage(member.getDisplayName() == null
                ? context.getString(R.string.thread_member_remove_menu_description_no_name)
                : context.getString(R.string.thread_remove_member_confirm_msg, member.getDisplayName()))
            .setPositiveButton(R.string.thread_remove_member_confirm_ok_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle extras = new Bundle();
                    extras.putString("threadId", summary.getThreadKey());
                    extras.putString("participantId", member.getParticipantId());
                    activity.runOperation(OperationTypes.REMOVE_MEMBER, extras, R.string.thread_remove_member_progress);
                }
            })
            .setNegativeButton(R.string.dialog_cancel, null)
            .show();
    }
}
