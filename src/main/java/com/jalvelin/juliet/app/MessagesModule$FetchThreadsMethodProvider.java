/*
 * Supplies a new FetchThreadsMethod per get() call, built on the FetchThreadsFqlHelper resolved by
 * type. The single-thread and paging methods take the same helper type.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchThreadsMethod;

class MessagesModule$FetchThreadsMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchThreadsMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        // Overrides the base get(). The result is typed Object, so callers cast it or use the
        // typed factory.
        return createFetchThreadsMethod();
    }

    public FetchThreadsMethod createFetchThreadsMethod()
    {
        return new FetchThreadsMethod(getInstance(com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper.class));
    }
}
