/*
 * Returns a new GraphicSizerFactory, constructed from the Context resolved by type, each time
 * get() is called.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;

class MessagesModule$GraphicSizerFactoryProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$GraphicSizerFactoryProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGraphicSizerFactory();
    }

    public GraphicSizerFactory createGraphicSizerFactory()
    {
        // The Context here comes from the injector, whereas the ImageCache provider reads
        // module.application directly.
        return new GraphicSizerFactory(getInstance(android.content.Context.class));
    }
}
