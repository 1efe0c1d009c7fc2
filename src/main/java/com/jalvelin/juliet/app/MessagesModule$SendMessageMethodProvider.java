/*
 * Supplies SendMessageMethod objects to the injector. get() returns the result of
 * createSendMessageMethod, which builds a new method around the resolved
 * SendMessageParameterHelper.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.SendMessageMethod;
import com.jalvelin.juliet.protocol.methods.SendMessageParameterHelper;

class MessagesModule$SendMessageMethodProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SendMessageMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSendMessageMethod();
    }

    /**
     * Each call constructs a new SendMessageMethod. Whether the helper it receives is shared
     * depends on how that binding is scoped.
     */
    public SendMessageMethod createSendMessageMethod()
    {
        return new SendMessageMethod(getInstance(SendMessageParameterHelper.class));
    }
}
