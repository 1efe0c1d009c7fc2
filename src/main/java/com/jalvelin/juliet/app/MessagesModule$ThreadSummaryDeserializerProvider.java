/*
 * Supplies ThreadSummaryDeserializer objects. get() hands off to createThreadSummaryDeserializer,
 * which builds a new deserializer from the resolved participant info deserializer.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.ParticipantInfoDeserializer;
import com.jalvelin.juliet.protocol.methods.ThreadSummaryDeserializer;

class MessagesModule$ThreadSummaryDeserializerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadSummaryDeserializerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadSummaryDeserializer();
    }

    /**
     * The participant deserializer is resolved by type, so whatever binding supplies
     * ParticipantInfoDeserializer decides how participants inside a summary are parsed.
     */
    public ThreadSummaryDeserializer createThreadSummaryDeserializer()
    {
        return new ThreadSummaryDeserializer(getInstance(ParticipantInfoDeserializer.class));
    }
}
