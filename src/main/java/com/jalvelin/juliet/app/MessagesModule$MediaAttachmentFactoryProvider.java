/*
 * Creates a MediaAttachmentFactory bound to the module's application object, which is read from
 * the module field instead of being resolved through getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$MediaAttachmentFactoryProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$MediaAttachmentFactoryProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createMediaAttachmentFactory();
    }

    public MediaAttachmentFactory createMediaAttachmentFactory()
    {
        // A new factory is made per call; nothing is cached in this provider.
        return new MediaAttachmentFactory(module.application);
    }
}
