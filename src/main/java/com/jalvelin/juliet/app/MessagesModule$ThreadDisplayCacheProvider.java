/*
 * Supplies ThreadDisplayCache objects. get() hands off to createThreadDisplayCache, which combines
 * the DataCache, the attachment data factory and the thread participant utilities into a new
 * cache.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;

class MessagesModule$ThreadDisplayCacheProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadDisplayCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadDisplayCache();
    }

    /**
     * ThreadParticipantUtils is resolved through its own provider, which gives it a provider for
     * the MeUser-qualified User.
     */
    public ThreadDisplayCache createThreadDisplayCache()
    {
        return new ThreadDisplayCache(getInstance(DataCache.class), getInstance(AttachmentDataFactory.class), getInstance(ThreadParticipantUtils.class));
    }
}
