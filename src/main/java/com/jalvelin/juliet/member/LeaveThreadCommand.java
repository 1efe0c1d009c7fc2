/*
 * Member-screen command that hands leaving the thread to LeaveThreadActivity, started for a
 * result.
 */
package com.jalvelin.juliet.member;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.mutators.LeaveThreadActivity;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Offered on the user's own entry in a group thread: asks, then leaves the thread.
 */
public class LeaveThreadCommand extends MemberCommand {

    public LeaveThreadCommand(Context context) {
        super(context);
    }

    @Override
    public String getName(ThreadParticipant member) {
        return context.getString(R.string.thread_member_leave_menu_title);
    }

    @Override
    public String getDescription(ThreadParticipant member) {
        return context.getString(R.string.thread_member_leave_menu_description);
    }

    @Override
    public void execute(MemberActivity activity, ThreadSummary summary, ThreadParticipant member) {
        Intent leave = new Intent(activity, LeaveThreadActivity.class);
        leave.putExtra("threadid", summary.getThreadKey());
        // The request code lets MemberActivity.onActivityResult recognize this result; only
        // RESULT_OK ends the member screen, again with RESULT_OK.
        activity.startActivityForResult(leave, MemberActivity.REQUEST_LEAVE_THREAD);
    }
}
