/*
 * Supplies UserClusterFetcher objects. get() hands off to createUserClusterFetcher, which builds a
 * new fetcher from a Facebook user iterator, a phone user iterator and the users database.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.PhoneUserIterator;
import com.jalvelin.juliet.users.UserClusterFetcher;

class MessagesModule$UserClusterFetcherProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UserClusterFetcherProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUserClusterFetcher();
    }

    /**
     * The SQLiteDatabase is requested with the UsersDb qualifier, which selects that qualified
     * binding rather than an unqualified SQLiteDatabase. The two iterators are resolved separately
     * by type.
     */
    public UserClusterFetcher createUserClusterFetcher()
    {
        return new UserClusterFetcher(getInstance(FacebookUserIterator.class), getInstance(PhoneUserIterator.class), getInstance(SQLiteDatabase.class, UsersDb.class));
    }
}
