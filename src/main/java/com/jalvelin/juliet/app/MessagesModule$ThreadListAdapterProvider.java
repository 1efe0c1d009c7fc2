/*
 * Supplies ThreadListAdapter objects. get() returns createThreadListAdapter, which builds a new
 * adapter from the Context, the ArchiveThreadManager and a LayoutInflater.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvelin.juliet.cache.ArchiveThreadManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threadlist.ThreadListAdapter;

class MessagesModule$ThreadListAdapterProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadListAdapterProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadListAdapter();
    }

    /**
     * The Context and the LayoutInflater are resolved independently, so the inflater comes from
     * its own binding and is not derived from this Context here.
     */
    public ThreadListAdapter createThreadListAdapter()
    {
        return new ThreadListAdapter(getInstance(Context.class), getInstance(ArchiveThreadManager.class), getInstance(LayoutInflater.class));
    }
}
