/*
 * Supplies ThreadParticipantUtils objects. get() returns createThreadParticipantUtils, which
 * builds the utilities around a provider for the current user.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.users.User;

class MessagesModule$ThreadParticipantUtilsProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadParticipantUtilsProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadParticipantUtils();
    }

    /**
     * Only a provider for the MeUser-qualified User is passed, so this method never resolves the
     * current user itself.
     */
    public ThreadParticipantUtils createThreadParticipantUtils()
    {
        return new ThreadParticipantUtils(getProvider(User.class, MeUser.class));
    }
}
