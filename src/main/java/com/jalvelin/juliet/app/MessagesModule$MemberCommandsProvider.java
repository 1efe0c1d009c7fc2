/*
 * Assembles MemberCommands from the DataCache and four command objects (email, remove member,
 * leave thread and delete thread), each resolved by type. get() delegates to the typed factory and
 * returns a new instance per call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.MemberCommands;

class MessagesModule$MemberCommandsProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$MemberCommandsProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createMemberCommands();
    }

    public MemberCommands createMemberCommands()
    {
        // Each dependency is fetched at call time through getInstance, and nothing is stored in
        // this provider between calls.
        return new MemberCommands(getInstance(com.jalvelin.juliet.cache.DataCache.class), getInstance(com.jalvelin.juliet.member.EmailMemberCommand.class), getInstance(com.jalvelin.juliet.member.RemoveMemberCommand.class), getInstance(com.jalvelin.juliet.member.LeaveThreadCommand.class), getInstance(com.jalvelin.juliet.member.DeleteThreadCommand.class));
    }
}
