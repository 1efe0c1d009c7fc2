/*
 * Creates a NotificationSettingsUtil over the OrcaSharedPreferences resolved through getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

class MessagesModule$NotificationSettingsUtilProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$NotificationSettingsUtilProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createNotificationSettingsUtil();
    }

    public NotificationSettingsUtil createNotificationSettingsUtil()
    {
        return new NotificationSettingsUtil(getInstance(OrcaSharedPreferences.class));
    }
}
