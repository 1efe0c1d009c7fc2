/*
 * Creates the MyAdapter nested in ContactPickerIdentityChooserActivity, giving it the injected
 * LayoutInflater and Resources; get() forwards to the create method.
 */
package com.jalvelin.juliet.app;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.jalvelin.juliet.contacts.picker.ContactPickerIdentityChooserActivity;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ContactPickerIdentityChooserActivityMyAdapterProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ContactPickerIdentityChooserActivityMyAdapterProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createContactPickerIdentityChooserActivityMyAdapter();
    }
   
    public ContactPickerIdentityChooserActivity.MyAdapter createContactPickerIdentityChooserActivityMyAdapter()
    {
        // A fresh adapter is built on every call, each receiving the inflater and resources the
        // injector resolves at that moment.
        return new ContactPickerIdentityChooserActivity.MyAdapter(getInstance(LayoutInflater.class), getInstance(Resources.class));
    }
}
