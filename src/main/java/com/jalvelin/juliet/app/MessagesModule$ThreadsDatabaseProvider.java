/*
 * Supplies the threads SQLiteDatabase by asking the bound ThreadsDatabaseSupplier for it, rather
 * than constructing anything itself.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ThreadsDatabaseProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadsDatabaseProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadsDatabase();
    }

    /**
     * Whether repeated calls return the same database is up to ThreadsDatabaseSupplier.get(),
     * because this method adds no caching of its own.
     */
    public SQLiteDatabase createThreadsDatabase()
    {
        return getInstance(ThreadsDatabaseSupplier.class).get();
    }
}
