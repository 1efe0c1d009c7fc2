package com.jalvelin.juliet.member;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * Which commands the member screen offers for a member of a thread. Another member can be emailed
 * (when the thread knows the address) and, in a group thread, removed; on the user's own entry the
 * user can leave a group thread and delete the thread.
 */
public class MemberCommands {
    private final DataCache dataCache;
    private final EmailMemberCommand emailMemberCommand;
    private final RemoveMemberCommand removeMemberCommand;
    private final LeaveThreadCommand leaveThreadCommand;
    private final DeleteThreadCommand deleteThreadCommand;

    public MemberCommands(DataCache dataCache, EmailMemberCommand emailMemberCommand, RemoveMemberCommand removeMemberCommand,
            LeaveThreadCommand leaveThreadCommand, DeleteThreadCommand deleteThreadCommand) {
        this.dataCache = dataCache;
        this.emailMemberCommand = emailMemberCommand;
        this.removeMemberCommand = removeMemberCommand;
        this.leaveThreadCommand = leaveThreadCommand;
        this.deleteThreadCommand = deleteThreadCommand;
    }

    public ImmutableList<MemberCommand> getCommands(ThreadSummary summary, ThreadParticipant member) {
        User me = dataCache.getMeUser();
        boolean isMe = me != null && Objects.equal(me.getKey().toString(), member.getParticipantKey());
        ImmutableList.Builder<MemberCommand> commands = ImmutableList.builder();
        if (isMe) {
            if (summary.isGroup()) {
                commands.add(leaveThreadCommand);
            }
            commands.add(deleteThreadCommand);
        } else {
            if (member.getEmail() != null) {
                commands.add(emailMemberCommand);
            }
            if (summary.isGroup()) {
                commands.add(removeMemberCommand);
            }
        }
        return commands.build();
    }
}
