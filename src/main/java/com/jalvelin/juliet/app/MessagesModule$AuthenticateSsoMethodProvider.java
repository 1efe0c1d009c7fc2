/*
 * Supplies an AuthenticateSsoMethod that depends only on the OrcaAppType; get() forwards to the
 * create method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.AuthenticateSsoMethod;

class MessagesModule$AuthenticateSsoMethodProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AuthenticateSsoMethodProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAuthenticateSsoMethod();
    }
   
    public AuthenticateSsoMethod createAuthenticateSsoMethod()
    {
        // A new method object is built on each call, sharing whatever app type the injector
        // resolves.
        return new AuthenticateSsoMethod(getInstance(OrcaAppType.class));
    }
}
