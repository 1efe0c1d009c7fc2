/*
 * Builds a LocationServiceHandler around a provider of LocationAsyncTask rather than a single task
 * instance. get() delegates to the typed factory.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.LocationServiceHandler;

class MessagesModule$LocationServiceHandlerProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$LocationServiceHandlerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createLocationServiceHandler();
    }

    public LocationServiceHandler createLocationServiceHandler()
    {
        // A new handler is built per call, and the task provider it receives is looked up again
        // each time through getProvider.
        return new LocationServiceHandler(getProvider(com.jalvelin.juliet.location.LocationAsyncTask.class));
    }
}
