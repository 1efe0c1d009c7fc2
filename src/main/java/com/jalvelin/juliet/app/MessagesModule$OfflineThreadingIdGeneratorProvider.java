/*
 * Provides an OfflineThreadingIdGenerator through its no-argument constructor, without looking up
 * any dependencies.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.util.OfflineThreadingIdGenerator;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OfflineThreadingIdGeneratorProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OfflineThreadingIdGeneratorProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOfflineThreadingIdGenerator();
    }

    public OfflineThreadingIdGenerator createOfflineThreadingIdGenerator()
    {
        return new OfflineThreadingIdGenerator();
    }
}
