/*
 * Builds an OrcaHttpRequestProcessor from an OrcaHttpClient and an OrcaHttpDebugProcessorHook,
 * both resolved through getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.http.OrcaHttpClient;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaHttpRequestProcessorProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaHttpRequestProcessorProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaHttpRequestProcessor();
    }

    public OrcaHttpRequestProcessor createOrcaHttpRequestProcessor()
    {
        // The client comes from whatever supplies the OrcaHttpClient binding. A new processor is
        // created on each call.
        return new OrcaHttpRequestProcessor(getInstance(OrcaHttpClient.class), getInstance(OrcaHttpDebugProcessorHook.class));
    }
}
