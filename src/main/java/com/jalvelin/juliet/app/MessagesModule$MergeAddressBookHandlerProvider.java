/*
 * Supplies a MergeAddressBookHandler that is wired to the users database and to two user iterator
 * sources. get delegates to the typed factory method, which builds a fresh handler on every call.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.MergeAddressBookHandler;
import com.jalvelin.juliet.users.PhoneUserIterator;

class MessagesModule$MergeAddressBookHandlerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MergeAddressBookHandlerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMergeAddressBookHandler();
    }

    public MergeAddressBookHandler createMergeAddressBookHandler()
    {
        // The database is looked up by type together with the UsersDb qualifier, so only the
        // SQLiteDatabase bound under that qualifier is used. Both iterators are handed over as
        // providers rather than as ready instances.
        return new MergeAddressBookHandler(getInstance(SQLiteDatabase.class, UsersDb.class), getProvider(PhoneUserIterator.class), getProvider(FacebookUserIterator.class));
    }
}
