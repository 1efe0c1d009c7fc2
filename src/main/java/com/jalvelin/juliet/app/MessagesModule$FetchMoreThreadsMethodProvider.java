/*
 * Supplies a new FetchMoreThreadsMethod per get() call. Its only constructor argument is the
 * FetchThreadsFqlHelper looked up by type.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchMoreThreadsMethod;

class MessagesModule$FetchMoreThreadsMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchMoreThreadsMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchMoreThreadsMethod();
    }

    public FetchMoreThreadsMethod createFetchMoreThreadsMethod()
    {
        // The FetchThreadsFqlHelper provider defines how the helper itself is built, with its
        // deserializers and read-receipt flag.
        return new FetchMoreThreadsMethod(getInstance(com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper.class));
    }
}
