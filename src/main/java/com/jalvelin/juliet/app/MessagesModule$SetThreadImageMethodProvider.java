/*
 * Supplies SetThreadImageMethod objects. get() returns createSetThreadImageMethod, which builds a
 * new method from the resolved MediaAttachmentFactory.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.SetThreadImageMethod;

class MessagesModule$SetThreadImageMethodProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SetThreadImageMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSetThreadImageMethod();
    }

    /**
     * This uses the same attachment factory type as SendMessageParameterHelper and
     * UploadShareMethod, so a change to that binding reaches all three.
     */
    public SetThreadImageMethod createSetThreadImageMethod()
    {
        return new SetThreadImageMethod(getInstance(MediaAttachmentFactory.class));
    }
}
