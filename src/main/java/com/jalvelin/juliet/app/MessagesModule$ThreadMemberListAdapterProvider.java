/*
 * Supplies ThreadMemberListAdapter objects. get() returns createThreadMemberListAdapter, which
 * builds a new adapter from the Context, the DataCache and a LayoutInflater.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threadview.ThreadMemberListAdapter;

class MessagesModule$ThreadMemberListAdapterProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadMemberListAdapterProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadMemberListAdapter();
    }

    /**
     * Unlike ThreadListAdapter, this adapter receives the DataCache instead of an archive manager.
     * The Context and LayoutInflater come from the same bindings that both adapters request.
     */
    public ThreadMemberListAdapter createThreadMemberListAdapter()
    {
        return new ThreadMemberListAdapter(getInstance(Context.class), getInstance(DataCache.class), getInstance(LayoutInflater.class));
    }
}
