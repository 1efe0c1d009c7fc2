/*
 * Supplies SendMessageParameterHelper objects. get() forwards to createSendMessageParameterHelper,
 * which wraps the resolved MediaAttachmentFactory in a new helper.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.SendMessageParameterHelper;

class MessagesModule$SendMessageParameterHelperProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SendMessageParameterHelperProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSendMessageParameterHelper();
    }

    /**
     * The helper built here is requested by type in the SendMessageMethod and SendViaChatHandler
     * providers, so changing it affects both send paths.
     */
    public SendMessageParameterHelper createSendMessageParameterHelper()
    {
        return new SendMessageParameterHelper(getInstance(MediaAttachmentFactory.class));
    }
}
