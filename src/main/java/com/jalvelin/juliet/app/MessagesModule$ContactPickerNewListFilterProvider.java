/*
 * Builds a ContactPickerNewListFilter from the Facebook and phone user iterators, the user cluster
 * fetcher, shared preferences and the presence manager. get() forwards to
 * createContactPickerNewListFilter().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.contacts.picker.ContactPickerNewListFilter;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.PhoneUserIterator;
import com.jalvelin.juliet.users.UserClusterFetcher;

class MessagesModule$ContactPickerNewListFilterProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ContactPickerNewListFilterProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createContactPickerNewListFilter();
    }
   
    public ContactPickerNewListFilter createContactPickerNewListFilter()
    {
        // All five dependencies are resolved at once, and each call yields a distinct filter
        // object, so two calls give two separate filters.
        return new ContactPickerNewListFilter(getInstance(FacebookUserIterator.class), getInstance(PhoneUserIterator.class), getInstance(UserClusterFetcher.class), getInstance(OrcaSharedPreferences.class), getInstance(PresenceManager.class));
    }
}
