/*
 * Supplies the users SQLiteDatabase. It asks for the UsersDatabaseSupplier and returns what that
 * supplier's get() yields, so every call here goes back to the supplier.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$UsersDatabaseProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UsersDatabaseProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUsersDatabase();
    }

    public SQLiteDatabase createUsersDatabase()
    {
        return getInstance(UsersDatabaseSupplier.class).get();
    }
}
