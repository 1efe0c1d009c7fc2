/*
 * Each get() creates an unattached UsersDbSchemaPart with no arguments. Attaching the application
 * is left to whoever receives it, as OrcaDatabaseManager does in its constructor.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.UsersDbSchemaPart;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$UsersDbSchemaPartProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UsersDbSchemaPartProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUsersDbSchemaPart();
    }

    public UsersDbSchemaPart createUsersDbSchemaPart()
    {
        return new UsersDbSchemaPart();
    }
}
