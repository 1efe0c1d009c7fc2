/*
 * Member-screen command that shows the member's email address and opens a mail app addressed to
 * it.
 */
package com.jalvelin.juliet.member;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Writes the member an email with the mail app the user chooses.
 */
public class EmailMemberCommand extends MemberCommand {

    public EmailMemberCommand(Context context) {
        super(context);
    }

    @Override
    public String getName(ThreadParticipant member) {
        return context.getString(R.string.thread_member_email_menu_title);
    }

    @Override
    public String getDescription(ThreadParticipant member) {
        // May be null; the command list then hides the description line.
        return member.getEmail();
    }

    @Override
    public void execute(MemberActivity activity, ThreadSummary summary, ThreadParticipant member) {
        // ACTION_SENDTO with a mailto URI limits the choice to apps that send email.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", member.getEmail(), null));
        activity.startActivity(Intent.createChooser(email, context.getString(R.string.thread_member_email_menu_dialog_chooser)));
    }
}
