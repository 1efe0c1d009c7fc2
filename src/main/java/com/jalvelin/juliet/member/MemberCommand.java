package com.jalvelin.juliet.member;

import android.content.Context;

import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * One thing the member screen offers to do with a thread member.
 */
public abstract class MemberCommand {
    protected final Context context;

    protected MemberCommand(Context context) {
        this.context = context;
    }

    public abstract String getName(ThreadParticipant member);

    /** Null for none. */
    public abstract String getDescription(ThreadParticipant member);

    public abstract void execute(MemberActivity activity, ThreadSummary summary, ThreadParticipant member);
}
