/*
 * Supplies an AddMembersMethod to the injector: get() forwards to createAddMembersMethod(), which
 * builds a new instance around the PickedUserUtils the injector resolves.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.AddMembersMethod;
import com.jalvelin.juliet.protocol.methods.PickedUserUtils;

class MessagesModule$AddMembersMethodProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AddMembersMethodProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAddMembersMethod();
    }
    
    public AddMembersMethod createAddMembersMethod()
    {
        // A new method object is made on every call; only its PickedUserUtils dependency comes
        // from the injector.
        return new AddMembersMethod(getInstance(PickedUserUtils.class));
    }
}
