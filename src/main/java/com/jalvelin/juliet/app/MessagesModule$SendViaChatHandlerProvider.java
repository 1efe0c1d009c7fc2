/*
 * Supplies SendViaChatHandler objects. get() hands off to createSendViaChatHandler, which gathers
 * the MQTT connection manager, push deserialization and the send-message parameter helper and
 * passes them to a new handler.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.SendMessageParameterHelper;
import com.jalvelin.juliet.protocol.methods.SendViaChatHandler;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;

class MessagesModule$SendViaChatHandlerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SendViaChatHandlerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSendViaChatHandler();
    }

    /**
     * The parameter helper is the same type that SendMessageMethod receives, so both send routes
     * build their parameters through one helper class.
     */
    public SendViaChatHandler createSendViaChatHandler()
    {
        return new SendViaChatHandler(getInstance(MqttConnectionManager.class), getInstance(PushDeserialization.class), getInstance(SendMessageParameterHelper.class));
    }
}
