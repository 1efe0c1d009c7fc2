/*
 * Supplies ThreadsDbSchemaPart objects. get() hands off to createThreadsDbSchemaPart.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.ThreadsDbSchemaPart;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ThreadsDbSchemaPartProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadsDbSchemaPartProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadsDbSchemaPart();
    }

    /**
     * The schema part has no injected dependencies, so each call just constructs a new one.
     */
    public ThreadsDbSchemaPart createThreadsDbSchemaPart()
    {
        return new ThreadsDbSchemaPart();
    }
}
