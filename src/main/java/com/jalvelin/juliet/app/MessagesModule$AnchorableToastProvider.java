/*
 * Makes an AnchorableToast from the injected Context and LayoutInflater; get() is the injector
 * entry point and forwards to createAnchorableToast().
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvelin.juliet.common.ui.widgets.AnchorableToast;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$AnchorableToastProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AnchorableToastProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAnchorableToast();
    }
   
    public AnchorableToast createAnchorableToast()
    {
        // Here the Context comes from the injector, not from the module's application field as in
        // some other providers.
        return new AnchorableToast(getInstance(Context.class), getInstance(LayoutInflater.class));
    }
}
