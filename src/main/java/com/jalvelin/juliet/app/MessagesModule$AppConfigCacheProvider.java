/*
 * Supplies an AppConfigCache built on the app's shared preferences and the config serializer;
 * get() forwards to createAppConfigCache(), which constructs a new cache on every call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.cache.AppConfigCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

class MessagesModule$AppConfigCacheProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AppConfigCacheProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAppConfigCache();
    }
   
    public AppConfigCache createAppConfigCache()
    {
        // Both dependencies are resolved immediately through getInstance rather than passed as
        // providers.
        return new AppConfigCache(getInstance(OrcaSharedPreferences.class), getInstance(AppConfigSerialization.class));
    }
}
