/*
 * Supplies a ChatVisibilityCache, which needs no dependencies; get() forwards to
 * createChatVisibilityCache().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ChatVisiblityCacheProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ChatVisiblityCacheProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createChatVisibilityCache();
    }
   
    public ChatVisibilityCache createChatVisibilityCache()
    {
        // Each call returns a new cache made with the no-argument constructor.
        return new ChatVisibilityCache();
    }
}
