/*
 * Builds an ImageCache from the module's application and its ActivityManager. This is one of the
 * factories that read the module field instead of asking the injector.
 */
package com.jalvelin.juliet.app;

import android.app.ActivityManager;
import android.content.Context;

import com.jalvelin.juliet.images.ImageCache;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ImageCacheProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$ImageCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createImageCache();
    }

    public ImageCache createImageCache()
    {
        // Context.ACTIVITY_SERVICE yields an ActivityManager, so the cast holds. A new cache
        // object is made on each call.
        return new ImageCache(module.application, (ActivityManager)module.application.getSystemService(Context.ACTIVITY_SERVICE));
    }
}
