/*
 * Supplies an OrcaForegroundActivityListener through its no-argument constructor.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.OrcaForegroundActivityListener;

class MessagesModule$OrcaForegroundActivityListenerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaForegroundActivityListenerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaForegroundActivityListener();
    }

    public OrcaForegroundActivityListener createOrcaForegroundActivityListener()
    {
        return new OrcaForegroundActivityListener();
    }
}
