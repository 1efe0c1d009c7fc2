/*
 * Supplies a new GetFriendsMethod per call, wired to the UserFqlHelper and UserSerialization
 * resolved by type. The GetMeUserMethod provider takes the same two dependencies.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;

class MessagesModule$GetFriendsMethodProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$GetFriendsMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGetFriendsMethod();
    }

    /**
     * Typed counterpart of get(), so callers that need a GetFriendsMethod avoid the cast from
     * Object.
     */
    public GetFriendsMethod createGetFriendsMethod()
    {
        return new GetFriendsMethod(getInstance(com.jalvelin.juliet.protocol.methods.UserFqlHelper.class), getInstance(com.jalvelin.juliet.users.UserSerialization.class));
    }
}
