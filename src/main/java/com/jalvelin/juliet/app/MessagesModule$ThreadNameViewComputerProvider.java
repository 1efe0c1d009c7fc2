/*
 * Supplies ThreadNameViewComputer objects. get() hands off to createThreadNameViewComputer, which
 * pairs the thread display cache with Android Resources.
 */
package com.jalvelin.juliet.app;

import android.content.res.Resources;

import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.common.ui.widgets.text.ThreadNameViewComputer;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ThreadNameViewComputerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadNameViewComputerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadNameViewComputer();
    }

    /**
     * The display cache comes from its own binding, so thread names are computed from whatever
     * ThreadDisplayCacheProvider assembled.
     */
    public ThreadNameViewComputer createThreadNameViewComputer()
    {
        return new ThreadNameViewComputer(getInstance(ThreadDisplayCache.class), getInstance(Resources.class));
    }
}
