/*
 * Creates a MessageRenderingUtil from the app's Resources and a ShareRenderingLogic, both resolved
 * through getInstance.
 */
package com.jalvelin.juliet.app;

import android.content.res.Resources;

import com.jalvelin.juliet.common.ui.util.MessageRenderingUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.share.ShareRenderingLogic;

class MessagesModule$MessageRenderingUtilProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MessageRenderingUtilProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMessageRenderingUtil();
    }

    public MessageRenderingUtil createMessageRenderingUtil()
    {
        return new MessageRenderingUtil(getInstance(Resources.class), getInstance(ShareRenderingLogic.class));
    }
}
