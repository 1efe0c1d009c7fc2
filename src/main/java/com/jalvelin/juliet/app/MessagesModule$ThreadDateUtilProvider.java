/*
 * Supplies ThreadDateUtil objects. get() returns createThreadDateUtil, which builds a new utility
 * from the bound Android Context.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.ThreadDateUtil;

class MessagesModule$ThreadDateUtilProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadDateUtilProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadDateUtil();
    }

    /**
     * The Context is the only input, and a new utility is constructed on each call.
     */
    public ThreadDateUtil createThreadDateUtil()
    {
        return new ThreadDateUtil(getInstance(Context.class));
    }
}
