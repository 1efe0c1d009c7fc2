/*
 * Creates an ImageSearchListAdapter from the Context and the LayoutInflater, each resolved by
 * type, and returns a new adapter on every get() call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.ImageSearchListAdapter;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ImageSearchListAdapterProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$ImageSearchListAdapterProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createImageSearchListAdapter();
    }

    public ImageSearchListAdapter createImageSearchListAdapter()
    {
        // The LayoutInflater is requested from the injector rather than derived from the Context
        // argument, so the two come from separate bindings.
        return new ImageSearchListAdapter(getInstance(android.content.Context.class), getInstance(android.view.LayoutInflater.class));
    }
}
