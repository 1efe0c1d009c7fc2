/*
 * Creates a KeyedAsyncTaskExecutor through its no-argument constructor on every get() call. The
 * FetchImageDeferrable provider requests this type by class.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$KeyedAsyncTaskExecutorProvider extends AbstractProvider
{
    /**
     * Owning module, assigned once in the constructor.
     */
    final MessagesModule module;

    MessagesModule$KeyedAsyncTaskExecutorProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createKeyedAsyncTaskExecutor();
    }

    public KeyedAsyncTaskExecutor createKeyedAsyncTaskExecutor()
    {
        return new KeyedAsyncTaskExecutor();
    }
}
