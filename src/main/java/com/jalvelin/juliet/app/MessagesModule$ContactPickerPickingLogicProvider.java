/*
 * Supplies a ContactPickerPickingLogic backed by the app's shared preferences; get() forwards to
 * createContactPickerPickingLogic().
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.contacts.picker.ContactPickerPickingLogic;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

class MessagesModule$ContactPickerPickingLogicProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$ContactPickerPickingLogicProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createContactPickerPickingLogic();
    }
   
    public ContactPickerPickingLogic createContactPickerPickingLogic()
    {
        // A new picking-logic object is made each call; only the OrcaSharedPreferences it receives
        // comes from the injector.
        return new ContactPickerPickingLogic(getInstance(OrcaSharedPreferences.class));
    }
}
