/*
 * Builds a MessagesDatabasesReadyInitializer that holds a MessagesDataInitLock. Because the lock
 * is looked up by type, it is whatever the MessagesDataInitLock binding supplies, and each get
 * call creates a new initializer.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$MessagesDatabasesReadyInitializerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessagesDatabasesReadyInitializerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessagesDatabasesReadyInitializer();
    }

    public MessagesDatabasesReadyInitializer createMessagesDatabasesReadyInitializer()
    {
        return new MessagesDatabasesReadyInitializer(getInstance(MessagesDataInitLock.class));
    }
}
