/*
 * Supplies a new ImageSearchHandler on each get() call, passing it the OrcaHttpRequestProcessor
 * resolved by type, the same request processor dependency that FetchImageTask receives.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.ImageSearchHandler;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ImageSearchHandlerProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$ImageSearchHandlerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createImageSearchHandler();
    }

    /**
     * Typed factory behind get(). Callers holding this provider can use it to skip the Object
     * cast.
     */
    public ImageSearchHandler createImageSearchHandler()
    {
        return new ImageSearchHandler(getInstance(com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor.class));
    }
}
