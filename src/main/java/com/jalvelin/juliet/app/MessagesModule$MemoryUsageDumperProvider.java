/*
 * Builds a MemoryUsageDumper around the ImageCache that the inherited getInstance lookup resolves.
 * get only forwards to createMemoryUsageDumper, so each call constructs a new dumper.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.debug.MemoryUsageDumper;
import com.jalvelin.juliet.images.ImageCache;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$MemoryUsageDumperProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MemoryUsageDumperProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMemoryUsageDumper();
    }

    public MemoryUsageDumper createMemoryUsageDumper()
    {
        return new MemoryUsageDumper(getInstance(ImageCache.class));
    }
}
