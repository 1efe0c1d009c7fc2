/*
 * Creates a MessagesUiReorderer from a Clock instance and a provider of the User qualified by
 * MeUser.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.MessagesUiReorderer;
import com.jalvelin.juliet.users.User;

class MessagesModule$MessagesUiReordererProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessagesUiReordererProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessagesUiReorderer();
    }

    public MessagesUiReorderer createMessagesUiReorderer()
    {
        // The current user is passed as a provider, not as a User, so the reorderer is not tied to
        // the user value present when it was built.
        return new MessagesUiReorderer(getProvider(User.class, MeUser.class), getInstance(Clock.class));
    }
}
