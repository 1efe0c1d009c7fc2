/*
 * Supplies a CreateThreadMethod built from the picked-user utilities and the send-message
 * parameter helper; get() forwards to createCreateThreadMethod().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.CreateThreadMethod;
import com.jalvelin.juliet.protocol.methods.PickedUserUtils;
import com.jalvelin.juliet.protocol.methods.SendMessageParameterHelper;

class MessagesModule$CreateThreadMethodProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$CreateThreadMethodProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createCreateThreadMethod();
    }
   
    public CreateThreadMethod createCreateThreadMethod()
    {
        // Like AddMembersMethodProvider, this passes PickedUserUtils, plus a
        // SendMessageParameterHelper, and builds a new method object on each call.
        return new CreateThreadMethod(getInstance(PickedUserUtils.class), getInstance(SendMessageParameterHelper.class));
    }
}
