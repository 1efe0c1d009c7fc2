/*
 * Creates a LocationAsyncTask from the Context, the LocationManager and the LocationCache, each
 * fetched by type, and yields a new task per get() call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.LocationAsyncTask;

class MessagesModule$LocationAsyncTaskProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$LocationAsyncTaskProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createLocationAsyncTask();
    }

    public LocationAsyncTask createLocationAsyncTask()
    {
        // The LocationServiceHandler provider passes this type through getProvider, so the handler
        // receives a provider for these tasks instead of one task built here.
        return new LocationAsyncTask(getInstance(android.content.Context.class), getInstance(android.location.LocationManager.class), getInstance(com.jalvelin.juliet.location.LocationCache.class));
    }
}
