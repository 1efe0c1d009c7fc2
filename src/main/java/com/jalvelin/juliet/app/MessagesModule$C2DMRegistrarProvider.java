/*
 * Builds a C2DMRegistrar from the module's application and the shared preferences; get() forwards
 * to createC2DMRegistrar().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;

class MessagesModule$C2DMRegistrarProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$C2DMRegistrarProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createC2DMRegistrar();
    }
   
    public C2DMRegistrar createC2DMRegistrar()
    {
        // The application object comes from the owning module, not the injector; the preferences
        // are resolved through getInstance.
        return new C2DMRegistrar(this.module.application, getInstance(OrcaSharedPreferences.class));
    }
}
