/*
 * Supplies ThreadSourceUtil objects. get() returns createThreadSourceUtil, which builds a new
 * utility from Android Resources.
 */
package com.jalvelin.juliet.app;

import android.content.res.Resources;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.ThreadSourceUtil;

class MessagesModule$ThreadSourceUtilProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadSourceUtilProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadSourceUtil();
    }

    /**
     * Resources is the only input, taken from its binding and not looked up through a Context.
     */
    public ThreadSourceUtil createThreadSourceUtil()
    {
        return new ThreadSourceUtil(getInstance(Resources.class));
    }
}
