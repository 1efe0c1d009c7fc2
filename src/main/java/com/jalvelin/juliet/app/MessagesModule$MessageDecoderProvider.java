/*
 * Creates a MessageDecoder that wraps the MessageFactory obtained through getInstance. get returns
 * the result of createMessageDecoder as Object, so callers that use the untyped provider contract
 * and callers that use the typed method get the same construction.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.mqtt.serialization.MessageDecoder;
import com.jalvelin.juliet.mqtt.serialization.MessageFactory;

class MessagesModule$MessageDecoderProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessageDecoderProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessageDecoder();
    }

    public MessageDecoder createMessageDecoder()
    {
        return new MessageDecoder(getInstance(MessageFactory.class));
    }
}
