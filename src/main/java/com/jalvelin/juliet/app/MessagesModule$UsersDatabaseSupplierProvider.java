/*
 * Each get() constructs another UsersDatabaseSupplier around the UsersDbSchemaPart that
 * getInstance resolves. Whether one supplier is shared therefore depends on how this provider is
 * bound.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.database.UsersDbSchemaPart;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$UsersDatabaseSupplierProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UsersDatabaseSupplierProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUsersDatabaseSupplier();
    }

    public UsersDatabaseSupplier createUsersDatabaseSupplier()
    {
        return new UsersDatabaseSupplier(getInstance(UsersDbSchemaPart.class));
    }
}
