/*
 * Produces the CommandListAdapter nested in MemberActivity, built from the LayoutInflater resolved
 * by type. get() delegates to the typed factory, so each call returns a new adapter.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.MemberActivity;

class MessagesModule$MemberActivityCommandListAdapterProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$MemberActivityCommandListAdapterProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createMemberActivityCommandListAdapter();
    }

    public MemberActivity.CommandListAdapter createMemberActivityCommandListAdapter()
    {
        // CommandListAdapter is a static nested class, so it can be constructed without an
        // enclosing MemberActivity instance.
        return new MemberActivity.CommandListAdapter(getInstance(android.view.LayoutInflater.class));
    }
}
