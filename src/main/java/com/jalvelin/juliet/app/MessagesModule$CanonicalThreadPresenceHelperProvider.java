/*
 * Builds a CanonicalThreadPresenceHelper from the thread-participant utilities and the presence
 * manager; get() forwards to createCanonicalThreadPresenceHelper().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threadview.CanonicalThreadPresenceHelper;

class MessagesModule$CanonicalThreadPresenceHelperProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$CanonicalThreadPresenceHelperProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createCanonicalThreadPresenceHelper();
    }
   
    public CanonicalThreadPresenceHelper createCanonicalThreadPresenceHelper()
    {
        // Both collaborators are resolved immediately; the helper is new on each call, while its
        // dependencies are whatever instances the injector returns.
        return new CanonicalThreadPresenceHelper(getInstance(ThreadParticipantUtils.class), getInstance(PresenceManager.class));
    }
}
