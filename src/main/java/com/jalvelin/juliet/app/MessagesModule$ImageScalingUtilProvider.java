/*
 * Creates an ImageScalingUtil from the Context resolved by type. get() delegates to the typed
 * factory and yields a new utility per call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.ImageScalingUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ImageScalingUtilProvider extends AbstractProvider
{
    /**
     * Owning module, set once in the constructor.
     */
    final MessagesModule module;

    MessagesModule$ImageScalingUtilProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createImageScalingUtil();
    }

    public ImageScalingUtil createImageScalingUtil()
    {
        return new ImageScalingUtil(getInstance(android.content.Context.class));
    }
}
