/*
 * Builds a GlobalNotificationPrefsSynchronizer from the OrcaSharedPreferences and an
 * OrcaServiceOperation. get() forwards to the typed factory, so each call returns a new
 * synchronizer.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;

class MessagesModule$GlobalNotificationPrefsSynchronizerProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$GlobalNotificationPrefsSynchronizerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createGlobalNotificationPrefsSynchronizer();
    }

    public GlobalNotificationPrefsSynchronizer createGlobalNotificationPrefsSynchronizer()
    {
        // The service operation is resolved under the FromApplication qualifier, so it is the
        // binding registered for that annotation rather than an unqualified OrcaServiceOperation.
        return new GlobalNotificationPrefsSynchronizer(getInstance(com.jalvelin.juliet.prefs.OrcaSharedPreferences.class), getInstance(com.jalvelin.juliet.ops.OrcaServiceOperation.class, com.jalvelin.juliet.annotations.FromApplication.class));
    }
}
