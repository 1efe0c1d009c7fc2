package com.jalvelin.juliet.app;

import android.app.AlarmManager;
import android.content.Context;

import com.jalvelin.juliet.annotations.DisableBackgroundOperations;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;

/**
 * Builds the periodic address-book runner from the application context and its qualified bindings.
 */
class MessagesModule$AddressBookPeriodicRunnerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AddressBookPeriodicRunnerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAddressBookPeriodicRunner();
    }
   
    public AddressBookPeriodicRunner createAddressBookPeriodicRunner()
    {
        // The alarm service comes from the application context, not an activity, so it is not
        // bound to any one screen. Reading the Boolean throws ClassCastException if that qualified
        // binding holds another type.
        return new AddressBookPeriodicRunner(this.module.application, (AlarmManager)this.module.application.getSystemService(Context.ALARM_SERVICE), getInstance(DbUsersPropertyUtil.class), getInstance(OrcaAuthenticationManager.class), getInstance(OrcaServiceOperation.class, FromApplication.class), getInstance(Boolean.class, DisableBackgroundOperations.class));
    }
}
