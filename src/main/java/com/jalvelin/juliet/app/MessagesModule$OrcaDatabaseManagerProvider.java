/*
 * Builds an OrcaDatabaseManager from the application and two schema parts resolved by getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.ThreadsDbSchemaPart;
import com.jalvelin.juliet.database.UsersDbSchemaPart;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaDatabaseManagerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaDatabaseManagerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaDatabaseManager();
    }

    public OrcaDatabaseManager createOrcaDatabaseManager()
    {
        // Argument order is users schema first, then threads schema, matching the constructor. A
        // new manager is made on each call.
        return new OrcaDatabaseManager(messagesModule.application, getInstance(UsersDbSchemaPart.class), getInstance(ThreadsDbSchemaPart.class));
    }
}
