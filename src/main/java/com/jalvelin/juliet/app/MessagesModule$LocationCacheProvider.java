/*
 * Returns a LocationCache built with no arguments on each get() call. The LocationAsyncTask
 * provider requests this type by class.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.LocationCache;

class MessagesModule$LocationCacheProvider extends AbstractProvider
{
    /**
     * Owning module, set once in the constructor.
     */
    final MessagesModule module;

    MessagesModule$LocationCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createLocationCache();
    }

    public LocationCache createLocationCache()
    {
        return new LocationCache();
    }
}
