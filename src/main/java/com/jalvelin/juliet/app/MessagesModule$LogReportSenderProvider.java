/*
 * Creates a LogReportSender from the Context and the OrcaLogImpl, both looked up by type, and
 * returns a new sender on each call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.debug.LogReportSender;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$LogReportSenderProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$LogReportSenderProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createLogReportSender();
    }

    public LogReportSender createLogReportSender()
    {
        // OrcaLogImpl is requested by its concrete class, so the sender gets whatever is bound to
        // that class specifically.
        return new LogReportSender(getInstance(android.content.Context.class), getInstance(com.jalvelin.juliet.debug.OrcaLogImpl.class));
    }
}
