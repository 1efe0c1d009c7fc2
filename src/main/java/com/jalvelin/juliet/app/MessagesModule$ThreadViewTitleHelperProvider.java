/*
 * Supplies ThreadViewTitleHelper objects. get() returns createThreadViewTitleHelper, which builds
 * a new helper from the bound Android Context.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threadview.ThreadViewTitleHelper;

class MessagesModule$ThreadViewTitleHelperProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$ThreadViewTitleHelperProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createThreadViewTitleHelper();
    }

    /**
     * The Context is the only injected input, and each call constructs a new helper.
     */
    public ThreadViewTitleHelper createThreadViewTitleHelper()
    {
        return new ThreadViewTitleHelper(getInstance(Context.class));
    }
}
