/*
 * Assembles a MessageDeserializer from four part deserializers, each fetched with getInstance:
 * participant info, share, attachment and coordinates. get delegates to the typed factory method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.protocol.methods.AttachmentDeserializer;
import com.jalvelin.juliet.protocol.methods.MessageDeserializer;
import com.jalvelin.juliet.protocol.methods.ParticipantInfoDeserializer;
import com.jalvelin.juliet.protocol.methods.ShareDeserializer;

class MessagesModule$MessageDeserializerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessageDeserializerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessageDeserializer();
    }

    public MessageDeserializer createMessageDeserializer()
    {
        // Every call builds a new MessageDeserializer. Whether the four part deserializers are
        // shared between calls depends on how their own bindings are resolved, not on this method.
        return new MessageDeserializer(getInstance(ParticipantInfoDeserializer.class), getInstance(ShareDeserializer.class), getInstance(AttachmentDeserializer.class), getInstance(CoordinatesDeserializer.class));
    }
}
