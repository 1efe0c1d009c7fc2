/*
 * Produces a new FetchImageTask on each call, wiring it to the Context, the HTTP request processor
 * and the ImageCache, each obtained by type through the inherited getInstance lookup.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.FetchImageTask;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FetchImageTaskProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchImageTaskProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        // Overrides the base get() and forwards to the typed factory.
        return createFetchImageTask();
    }

    public FetchImageTask createFetchImageTask()
    {
        return new FetchImageTask(getInstance(android.content.Context.class), getInstance(com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor.class), getInstance(com.jalvelin.juliet.images.ImageCache.class));
    }
}
