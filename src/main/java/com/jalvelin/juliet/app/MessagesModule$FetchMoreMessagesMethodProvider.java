/*
 * Supplies a new FetchMoreMessagesMethod on each get(), built with a FetchThreadsFqlHelper
 * resolved by type through the inherited getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchMoreMessagesMethod;

class MessagesModule$FetchMoreMessagesMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchMoreMessagesMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchMoreMessagesMethod();
    }

    /**
     * Typed factory that get() calls. Because it is separate, code that knows the concrete type
     * can skip the cast from Object.
     */
    public FetchMoreMessagesMethod createFetchMoreMessagesMethod()
    {
        return new FetchMoreMessagesMethod(getInstance(com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper.class));
    }
}
