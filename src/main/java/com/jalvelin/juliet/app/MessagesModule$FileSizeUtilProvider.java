/*
 * Creates a FileSizeUtil from the Resources looked up by type, each time get() is called.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.util.FileSizeUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FileSizeUtilProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FileSizeUtilProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFileSizeUtil();
    }

    public FileSizeUtil createFileSizeUtil()
    {
        // Resources is requested through getInstance rather than read from the module's
        // application field.
        return new FileSizeUtil(getInstance(android.content.res.Resources.class));
    }
}
