/*
 * Creates a GetMeUserMethod on every get() call from the UserFqlHelper and UserSerialization
 * bindings, the same pair that GetFriendsMethod receives.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.GetMeUserMethod;

class MessagesModule$GetMeUserMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$GetMeUserMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGetMeUserMethod();
    }

    public GetMeUserMethod createGetMeUserMethod()
    {
        // Both arguments are fetched at call time through getInstance; this provider keeps no copy
        // of them.
        return new GetMeUserMethod(getInstance(com.jalvelin.juliet.protocol.methods.UserFqlHelper.class), getInstance(com.jalvelin.juliet.users.UserSerialization.class));
    }
}
