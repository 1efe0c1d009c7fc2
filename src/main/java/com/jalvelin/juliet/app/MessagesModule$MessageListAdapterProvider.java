/*
 * Builds a MessageListAdapter from the Context and LayoutInflater resolved by getInstance. get
 * hands the adapter back as Object.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threadview.MessageListAdapter;

class MessagesModule$MessageListAdapterProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessageListAdapterProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessageListAdapter();
    }

    public MessageListAdapter createMessageListAdapter()
    {
        // A new adapter is created on each call, so two callers never receive the same adapter
        // from this method.
        return new MessageListAdapter(getInstance(Context.class), getInstance(LayoutInflater.class));
    }
}
