/*
 * Builds the BackgroundRefreshRunner from the application context, the data and database caches,
 * authentication, shared preferences, the application-scoped service operation, a clock and the
 * background-operations switch. get() forwards to createBackgroundRefreshRunner(); the runner's
 * queue hook is exposed by a separate provider.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.DisableBackgroundOperations;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.database.DbCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;

class MessagesModule$BackgroundRefreshRunnerProvider extends AbstractProvider
{
    /**
     * Owning module; only its application field is read, as the runner's context.
     */
    final MessagesModule module;
    
    MessagesModule$BackgroundRefreshRunnerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createBackgroundRefreshRunner();
    }
   
    public BackgroundRefreshRunner createBackgroundRefreshRunner()
    {
        // The DisableBackgroundOperations flag is resolved as a Boolean when the runner is built
        // and passed as that value, not as a provider.
        return new BackgroundRefreshRunner(this.module.application, getInstance(DataCache.class), getInstance(OrcaAuthenticationManager.class), getInstance(DbCache.class), getInstance(OrcaSharedPreferences.class), getInstance(OrcaServiceOperation.class, FromApplication.class), getInstance(Clock.class), getInstance(Boolean.class, DisableBackgroundOperations.class));
    }
}
