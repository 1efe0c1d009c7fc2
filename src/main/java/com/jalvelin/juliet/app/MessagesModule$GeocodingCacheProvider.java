/*
 * Creates a GeocodingCache through its no-argument constructor whenever get() is called. The
 * GeocodingDeferrable provider requests this type by class.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.GeocodingCache;

class MessagesModule$GeocodingCacheProvider extends AbstractProvider
{
    /**
     * Owning module, set once at construction.
     */
    final MessagesModule module;

    MessagesModule$GeocodingCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGeocodingCache();
    }

    public GeocodingCache createGeocodingCache()
    {
        return new GeocodingCache();
    }
}
