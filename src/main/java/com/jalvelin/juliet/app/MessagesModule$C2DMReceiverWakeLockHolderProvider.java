/*
 * Creates a C2DMReceiverWakeLockHolder around the app's wake-lock manager; get() forwards to
 * createC2DMReceiverWakeLockHolder().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.push.c2dm.C2DMReceiverWakeLockHolder;

class MessagesModule$C2DMReceiverWakeLockHolderProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$C2DMReceiverWakeLockHolderProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createC2DMReceiverWakeLockHolder();
    }
   
    public C2DMReceiverWakeLockHolder createC2DMReceiverWakeLockHolder()
    {
        // Each call builds a new holder, while the OrcaWakeLockManager it wraps is whatever
        // instance the injector resolves.
        return new C2DMReceiverWakeLockHolder(getInstance(OrcaWakeLockManager.class));
    }
}
