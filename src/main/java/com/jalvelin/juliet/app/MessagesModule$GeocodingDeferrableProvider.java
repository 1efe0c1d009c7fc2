/*
 * Builds a GeocodingDeferrable from the Context and the GeocodingCache, each resolved by type, and
 * returns a new instance from every get() call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.GeocodingDeferrable;

class MessagesModule$GeocodingDeferrableProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$GeocodingDeferrableProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGeocodingDeferrable();
    }

    public GeocodingDeferrable createGeocodingDeferrable()
    {
        // The cache argument is whatever the injector binds to GeocodingCache, which the
        // GeocodingCache provider creates with no arguments.
        return new GeocodingDeferrable(getInstance(android.content.Context.class), getInstance(com.jalvelin.juliet.location.GeocodingCache.class));
    }
}
