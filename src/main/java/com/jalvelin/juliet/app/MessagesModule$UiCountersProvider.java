/*
 * Supplies UiCounters objects. get() returns createUiCounters, which builds new counters backed by
 * the shared preferences.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.UiCounters;

class MessagesModule$UiCountersProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UiCountersProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUiCounters();
    }

    /**
     * The counters rely on OrcaSharedPreferences, the same preferences type that the notification
     * prefs synchronizer receives.
     */
    public UiCounters createUiCounters()
    {
        return new UiCounters(getInstance(OrcaSharedPreferences.class));
    }
}
