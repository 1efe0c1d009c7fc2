/*
 * Supplies ThreadNotificationPrefsSynchronizer objects. get() hands off to
 * createThreadNotificationPrefsSynchronizer, which builds a new synchronizer from the shared
 * preferences, a service operation and the DataCache.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;

class MessagesModule$ThreadNotificationPrefsSynchronizerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadNotificationPrefsSynchronizerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadNotificationPrefsSynchronizer();
    }

    /**
     * The service operation is requested with the FromApplication qualifier, matching the one
     * SendMessageManager receives. Here, however, it is resolved to an instance rather than passed
     * as a provider, and the ThreadChooserDialog lookup uses no qualifier at all.
     */
    public ThreadNotificationPrefsSynchronizer createThreadNotificationPrefsSynchronizer()
    {
        return new ThreadNotificationPrefsSynchronizer(getInstance(OrcaSharedPreferences.class), getInstance(OrcaServiceOperation.class, FromApplication.class), getInstance(DataCache.class));
    }
}
