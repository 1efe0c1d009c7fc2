/*
 * Constructs an AnalyticsLogger from the current user, the analytics-enabled flag, the periodic
 * reporter and a clock. get() forwards to createAnalyticsLogger(), which makes a new logger on
 * each call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.annotations.IsAnalyticsEnabled;
import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.User;

class MessagesModule$AnalyticsLoggerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AnalyticsLoggerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAnalyticsLogger();
    }
   
    public AnalyticsLogger createAnalyticsLogger()
    {
        // The MeUser user and the IsAnalyticsEnabled TriState are passed as providers rather than
        // values resolved now, so the logger fetches them through those providers; the reporter
        // and clock are resolved immediately.
        return new AnalyticsLogger(getProvider(User.class, MeUser.class), getProvider(TriState.class, IsAnalyticsEnabled.class), getInstance(AnalyticsPeriodicReporter.class), getInstance(Clock.class));
    }
}
