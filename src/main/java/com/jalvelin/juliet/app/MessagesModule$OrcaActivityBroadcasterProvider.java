/*
 * Creates an OrcaActivityBroadcaster, a class from this package, from the module's application.
 * get returns a new instance each time it is invoked.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaActivityBroadcasterProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaActivityBroadcasterProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaActivityBroadcaster();
    }

    public OrcaActivityBroadcaster createOrcaActivityBroadcaster()
    {
        return new OrcaActivityBroadcaster(messagesModule.application);
    }
}
