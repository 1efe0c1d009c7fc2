/*
 * Builds a FetchImageCoordinator for the injector. get() forwards to the typed factory method,
 * which constructs a new coordinator with no dependencies on every call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.FetchImageCoordinator;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FetchImageCoordinatorProvider extends AbstractProvider
{
    /**
     * Owning module, assigned once in the constructor.
     */
    final MessagesModule module;

    MessagesModule$FetchImageCoordinatorProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchImageCoordinator();
    }

    public FetchImageCoordinator createFetchImageCoordinator()
    {
        return new FetchImageCoordinator();
    }
}
