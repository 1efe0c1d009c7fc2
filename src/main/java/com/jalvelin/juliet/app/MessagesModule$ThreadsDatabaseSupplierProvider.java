/*
 * Supplies ThreadsDatabaseSupplier objects. get() hands off to createThreadsDatabaseSupplier,
 * which builds a new supplier from the threads schema part.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.database.ThreadsDbSchemaPart;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ThreadsDatabaseSupplierProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadsDatabaseSupplierProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadsDatabaseSupplier();
    }

    /**
     * The schema part comes from ThreadsDbSchemaPartProvider, and the database returned by
     * ThreadsDatabaseProvider is obtained from this supplier.
     */
    public ThreadsDatabaseSupplier createThreadsDatabaseSupplier()
    {
        return new ThreadsDatabaseSupplier(getInstance(ThreadsDbSchemaPart.class));
    }
}
