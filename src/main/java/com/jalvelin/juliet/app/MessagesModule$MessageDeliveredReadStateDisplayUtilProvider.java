/*
 * Provides a MessageDeliveredReadStateDisplayUtil backed by the DataCache that getInstance
 * resolves.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threadview.MessageDeliveredReadStateDisplayUtil;

class MessagesModule$MessageDeliveredReadStateDisplayUtilProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessageDeliveredReadStateDisplayUtilProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessageDeliveredReadStateDisplayUtil();
    }

    public MessageDeliveredReadStateDisplayUtil createMessageDeliveredReadStateDisplayUtil()
    {
        return new MessageDeliveredReadStateDisplayUtil(getInstance(DataCache.class));
    }
}
