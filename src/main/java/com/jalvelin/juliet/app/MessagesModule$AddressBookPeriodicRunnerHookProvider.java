/*
 * Exposes the Hook of the injector's AddressBookPeriodicRunner as its own binding, so code can
 * depend on the hook without taking the whole runner; get() forwards to the create method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner.Hook;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$AddressBookPeriodicRunnerHookProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AddressBookPeriodicRunnerHookProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAddressBookPeriodicRunnerHook();
    }
   
    public AddressBookPeriodicRunner.Hook createAddressBookPeriodicRunnerHook()
    {
        // This method constructs nothing itself; the hook is read off whichever runner instance
        // getInstance returns, so it is tied to that runner.
        return getInstance(AddressBookPeriodicRunner.class).getHook();
    }
}
