/*
 * Creates a MemberActivity through its no-argument constructor on each get() call, with no
 * dependencies passed in.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.MemberActivity;

class MessagesModule$MemberActivityProvider extends AbstractProvider
{
    /**
     * Owning module, set once in the constructor.
     */
    final MessagesModule module;

    MessagesModule$MemberActivityProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createMemberActivity();
    }

    public MemberActivity createMemberActivity()
    {
        return new MemberActivity();
    }
}
