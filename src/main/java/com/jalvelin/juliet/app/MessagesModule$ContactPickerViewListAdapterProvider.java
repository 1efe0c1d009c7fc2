/*
 * Builds a ContactPickerViewListAdapter from the injected Context, a provider of
 * ContactPickerNewListFilter and the LayoutInflater; get() forwards to the create method.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvelin.juliet.contacts.picker.ContactPickerNewListFilter;
import com.jalvelin.juliet.contacts.picker.ContactPickerViewListAdapter;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ContactPickerViewListAdapterProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ContactPickerViewListAdapterProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createContactPickerViewListAdapter();
    }
   
    public ContactPickerViewListAdapter createContactPickerViewListAdapter()
    {
        // The filter is handed over as a provider, not an instance, so the adapter obtains filters
        // through it instead of receiving one fixed here.
        return new ContactPickerViewListAdapter(getInstance(Context.class), getProvider(ContactPickerNewListFilter.class), getInstance(LayoutInflater.class));
    }
}
