/*
 * Creates an AttachmentDataFactory from the HTTP config and the authentication manager; get()
 * forwards to createAttachmentDataFactory().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$AttachmentDataFactoryProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AttachmentDataFactoryProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAttachmentDataFactory();
    }
   
    public AttachmentDataFactory createAttachmentDataFactory()
    {
        // OrcaHttpConfig is passed as a provider, so the factory reads the config through it
        // rather than holding a value captured here; the authentication manager is resolved
        // immediately.
        return new AttachmentDataFactory(getProvider(OrcaHttpConfig.class), getInstance(OrcaAuthenticationManager.class));
    }
}
