/*
 * Builds a FetchThreadMethod on each get() call, handing it the FetchThreadsFqlHelper returned by
 * the inherited getInstance lookup.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchThreadMethod;

class MessagesModule$FetchThreadMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchThreadMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        // Returns Object to satisfy the base signature. Callers that need the concrete type can
        // use createFetchThreadMethod directly.
        return createFetchThreadMethod();
    }

    public FetchThreadMethod createFetchThreadMethod()
    {
        return new FetchThreadMethod(getInstance(com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper.class));
    }
}
