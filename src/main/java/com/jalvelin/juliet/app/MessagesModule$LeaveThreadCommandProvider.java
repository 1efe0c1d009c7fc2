/*
 * Builds a LeaveThreadCommand from the Context resolved by type, producing a new command each time
 * get() is called.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.LeaveThreadCommand;

class MessagesModule$LeaveThreadCommandProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$LeaveThreadCommandProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createLeaveThreadCommand();
    }

    public LeaveThreadCommand createLeaveThreadCommand()
    {
        // The MemberCommands provider requests LeaveThreadCommand by type, alongside the email,
        // remove and delete commands.
        return new LeaveThreadCommand(getInstance(android.content.Context.class));
    }
}
