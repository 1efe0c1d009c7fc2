/*
 * Constructs the FetchThreadsFqlHelper that the thread and message fetch methods in this module
 * request by type. It receives deserializers for thread summaries and messages, plus user query
 * and serialization helpers.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper;

class MessagesModule$FetchThreadsFqlHelperProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchThreadsFqlHelperProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchThreadsFqlHelper();
    }

    public FetchThreadsFqlHelper createFetchThreadsFqlHelper()
    {
        // The read-receipt setting is passed as a provider keyed by Boolean and the
        // IsDeliveredReadReceiptEnabled qualifier, not as a Boolean resolved at this point.
        return new FetchThreadsFqlHelper(getInstance(com.jalvelin.juliet.protocol.methods.ThreadSummaryDeserializer.class), getInstance(com.jalvelin.juliet.protocol.methods.UserFqlHelper.class), getInstance(com.jalvelin.juliet.users.UserSerialization.class), getInstance(com.jalvelin.juliet.protocol.methods.MessageDeserializer.class), getProvider(java.lang.Boolean.class, com.jalvelin.juliet.annotations.IsDeliveredReadReceiptEnabled.class));
    }
}
