/*
 * Creates an AnalyticsPeriodicReporter wired to the application context, the system alarm service,
 * the application-scoped service operation and the analytics-enabled flag. get() forwards to
 * createAnalyticsPeriodicReporter().
 */
package com.jalvelin.juliet.app;

import android.app.AlarmManager;
import android.content.Context;

import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.annotations.IsAnalyticsEnabled;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;

class MessagesModule$AnalyticsPeriodicReporterProvider extends AbstractProvider
{
    /**
     * Owning module; its application field supplies both the context and the alarm service below.
     */
    final MessagesModule module;
    
    MessagesModule$AnalyticsPeriodicReporterProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAnalyticsPeriodicReporter();
    }
   
    public AnalyticsPeriodicReporter createAnalyticsPeriodicReporter()
    {
        // The AlarmManager is fetched from the module's application, not from the injector, and
        // cast from the Object getSystemService returns. The TriState flag goes in as a provider,
        // while the FromApplication-qualified OrcaServiceOperation is resolved at once.
        return new AnalyticsPeriodicReporter(this.module.application, (AlarmManager)this.module.application.getSystemService(Context.ALARM_SERVICE), getInstance(OrcaServiceOperation.class, FromApplication.class), getProvider(TriState.class, IsAnalyticsEnabled.class));
    }
}
