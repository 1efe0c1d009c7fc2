/*
 * Supplies an OrcaCookieStore through its no-argument constructor.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaCookieStoreProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaCookieStoreProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaCookieStore();
    }

    public OrcaCookieStore createOrcaCookieStore()
    {
        return new OrcaCookieStore();
    }
}
