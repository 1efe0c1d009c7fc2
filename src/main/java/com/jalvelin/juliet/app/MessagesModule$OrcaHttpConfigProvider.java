/*
 * Returns the OrcaHttpConfig held by the OrcaConfig instance; nothing is constructed here.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaHttpConfigProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaHttpConfigProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaHttpConfig();
    }

    public OrcaHttpConfig createOrcaHttpConfig()
    {
        // The result is whatever getHttpConfig returns, so its lifetime and sharing follow the
        // OrcaConfig object.
        return getInstance(OrcaConfig.class).getHttpConfig();
    }
}
