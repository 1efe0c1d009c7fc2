/*
 * Supplies ThreadsCollectionMerger objects. get() hands off to createThreadsCollectionMerger.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.ThreadsCollectionMerger;

class MessagesModule$ThreadsCollectionMergerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadsCollectionMergerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadsCollectionMerger();
    }

    /**
     * The merger takes no injected dependencies, so each call simply constructs a new one.
     */
    public ThreadsCollectionMerger createThreadsCollectionMerger()
    {
        return new ThreadsCollectionMerger();
    }
}
