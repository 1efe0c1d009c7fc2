/*
 * Provides an OrcaErrorReporterImpl through its no-argument constructor, without any injected
 * dependencies.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.debug.OrcaErrorReporterImpl;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaErrorReporterImplProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaErrorReporterImplProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaErrorReporterImpl();
    }

    public OrcaErrorReporterImpl createOrcaErrorReporterImpl()
    {
        return new OrcaErrorReporterImpl();
    }
}
