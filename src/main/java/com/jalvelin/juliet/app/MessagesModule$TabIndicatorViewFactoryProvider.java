/*
 * Supplies TabIndicatorViewFactory objects. get() returns createTabIndicatorViewFactory, which
 * builds a new factory from the bound Android Context.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.tabs.TabIndicatorViewFactory;

class MessagesModule$TabIndicatorViewFactoryProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$TabIndicatorViewFactoryProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createTabIndicatorViewFactory();
    }

    /**
     * The Context is the only injected input, so the factory gets whichever Context the injector
     * binds.
     */
    public TabIndicatorViewFactory createTabIndicatorViewFactory()
    {
        return new TabIndicatorViewFactory(getInstance(Context.class));
    }
}
