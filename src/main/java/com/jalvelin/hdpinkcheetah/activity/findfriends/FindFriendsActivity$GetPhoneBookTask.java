/*
 * Background task that reads the device phonebook off the main thread, then on the main thread
 * indexes the contacts by record id into the activity's phonebookContacts and starts the server
 * lookup.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.os.AsyncTask;

import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.util.PhonebookUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the phone book records into a map keyed on record id.
 */
class GetPhoneBookTask extends AsyncTask<Void, Void, List<FacebookPhonebookContact>>
{

    final FindFriendsActivity activity;

    GetPhoneBookTask(FindFriendsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected List<FacebookPhonebookContact> doInBackground(Void... params)
    {
        return loadContacts(params);
    }

    @Override
    protected void onPostExecute(List<FacebookPhonebookContact> result)
    {
        applyContacts(result);
    }

    protected List<FacebookPhonebookContact> loadContacts(Void... params)
    {
        return PhonebookUtils.readPhonebookContacts(activity);
    }

    protected void applyContacts(List<FacebookPhonebookContact> result)
    {
        // A new map replaces any earlier one; a repeated record id keeps the last contact.
        activity.phonebookContacts = new HashMap<Long,FacebookPhonebookContact>();
        for (FacebookPhonebookContact phonebookContact : result)
        {
            activity.phonebookContacts.put(phonebookContact.recordId, phonebookContact);
        }
        // Runs only after the map is filled, because the lookup sends its values.
        activity.startPhonebookLookup();
    }
}
