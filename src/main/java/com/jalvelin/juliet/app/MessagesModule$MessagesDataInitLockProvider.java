/*
 * Provides a MessagesDataInitLock, a class from this package, built around the AndroidThreadUtil
 * from getInstance. get forwards to the typed factory method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$MessagesDataInitLockProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessagesDataInitLockProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessagesDataInitLock();
    }

    public MessagesDataInitLock createMessagesDataInitLock()
    {
        return new MessagesDataInitLock(getInstance(AndroidThreadUtil.class));
    }
}
