/*
 * Supplies ThreadsCache objects. get() hands off to createThreadsCache, which builds a new cache
 * from the authentication manager and a collection merger.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;

class MessagesModule$ThreadsCacheProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadsCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadsCache();
    }

    /**
     * The merger requested is MessagesCollectionMerger, not ThreadsCollectionMerger, which has a
     * separate provider in this module.
     */
    public ThreadsCache createThreadsCache()
    {
        return new ThreadsCache(getInstance(OrcaAuthenticationManager.class), getInstance(MessagesCollectionMerger.class));
    }
}
