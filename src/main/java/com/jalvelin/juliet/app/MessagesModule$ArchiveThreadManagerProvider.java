/*
 * Builds an ArchiveThreadManager from the activity broadcaster and the application-scoped service
 * operation; get() delegates to createArchiveThreadManager().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.ArchiveThreadManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;

class MessagesModule$ArchiveThreadManagerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ArchiveThreadManagerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createArchiveThreadManager();
    }
   
    public ArchiveThreadManager createArchiveThreadManager()
    {
        // The OrcaServiceOperation goes in as a provider under the FromApplication qualifier, so
        // the manager fetches the operation through it rather than receiving one resolved here.
        return new ArchiveThreadManager(getInstance(OrcaActivityBroadcaster.class), getProvider(OrcaServiceOperation.class, FromApplication.class));
    }
}
