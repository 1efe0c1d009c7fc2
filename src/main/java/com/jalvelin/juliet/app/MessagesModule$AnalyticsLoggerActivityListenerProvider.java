/*
 * Publishes the activity listener of the injector's AnalyticsLogger as a separate binding; get()
 * forwards to the create method, which constructs nothing itself.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.analytics.AnalyticsLogger.MyActivityListener;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$AnalyticsLoggerActivityListenerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AnalyticsLoggerActivityListenerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAnalyticsLoggerActivityListener();
    }
   
    public AnalyticsLogger.MyActivityListener createAnalyticsLoggerActivityListener()
    {
        // The listener comes from whatever AnalyticsLogger instance getInstance resolves, so it
        // belongs to that logger.
        return getInstance(AnalyticsLogger.class).getActivityListener();
    }
}
