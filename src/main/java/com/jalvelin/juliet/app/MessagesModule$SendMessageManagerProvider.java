/*
 * Builds a SendMessageManager for the injector. get() hands off to createSendMessageManager, which
 * resolves each collaborator through the AbstractProvider lookups and constructs a new manager on
 * every call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;

class MessagesModule$SendMessageManagerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SendMessageManagerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSendMessageManager();
    }

    public SendMessageManager createSendMessageManager()
    {
        // The service operation arrives as a provider qualified by FromApplication. The
        // broadcaster, notification manager, thread utility and both clocks are resolved to
        // instances right away. The argument order must match the SendMessageManager constructor.
        return new SendMessageManager(getInstance(OrcaActivityBroadcaster.class), getProvider(OrcaServiceOperation.class, FromApplication.class), getInstance(OrcaNotificationManager.class), getInstance(AndroidThreadUtil.class), getInstance(DbClock.class), getInstance(Clock.class));
    }
}
