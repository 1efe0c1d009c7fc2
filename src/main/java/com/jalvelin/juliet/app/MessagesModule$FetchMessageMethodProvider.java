/*
 * Creates a FetchMessageMethod from the FetchThreadsFqlHelper resolved by type. get() simply
 * delegates to the typed factory and returns a fresh method object per call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchMessageMethod;

class MessagesModule$FetchMessageMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchMessageMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchMessageMethod();
    }

    public FetchMessageMethod createFetchMessageMethod()
    {
        // The thread, threads, more-threads and more-messages providers in this module request the
        // same helper type.
        return new FetchMessageMethod(getInstance(com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper.class));
    }
}
