/*
 * Obtains an OrcaHttpClient from the static OrcaHttpClients.create factory rather than a
 * constructor.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClient;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaHttpClientProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaHttpClientProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaHttpClient();
    }

    public OrcaHttpClient createOrcaHttpClient()
    {
        // The client settings are pulled from the OrcaConfig instance and combined with the
        // module's application and the injected cookie store. Whether a new client results each
        // time depends on what create does.
        return OrcaHttpClients.create(getInstance(OrcaConfig.class).getClientSettings(), messagesModule.application, getInstance(OrcaCookieStore.class));
    }
}
