/*
 * Supplies the current user by asking the DataCache for it on each get() call, instead of
 * constructing a User.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.User;

class MessagesModule$MeUserProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$MeUserProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return getMeUser();
    }

    public User getMeUser()
    {
        // The result follows whatever DataCache holds at call time, because this provider keeps no
        // copy.
        return getInstance(DataCache.class).getMeUser();
    }
}
