/*
 * Assembles the CacheServiceHandler from ten injected collaborators: the threads, data,
 * thread-display, app-config and chat-visibility caches, the activity broadcaster, the
 * notification manager, the thread and global notification-preference synchronizers, and the
 * delivered/read receipt manager. get() forwards to createCacheServiceHandler().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.AppConfigCache;
import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.DeliveredReadReceiptManager;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;

class MessagesModule$CacheServiceHandlerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$CacheServiceHandlerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createCacheServiceHandler();
    }
   
    public CacheServiceHandler createCacheServiceHandler()
    {
        // Every argument is resolved eagerly through getInstance, none as a provider, so building
        // this handler resolves all ten dependencies at once.
        return new CacheServiceHandler(getInstance(ThreadsCache.class), getInstance(DataCache.class), getInstance(ThreadDisplayCache.class), getInstance(AppConfigCache.class), getInstance(OrcaActivityBroadcaster.class), getInstance(OrcaNotificationManager.class), getInstance(ThreadNotificationPrefsSynchronizer.class), getInstance(GlobalNotificationPrefsSynchronizer.class), getInstance(DeliveredReadReceiptManager.class), getInstance(ChatVisibilityCache.class));
    }
}
