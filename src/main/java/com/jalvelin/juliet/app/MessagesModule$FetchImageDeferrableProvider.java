/*
 * Assembles a FetchImageDeferrable from six dependencies obtained through the inherited lookup
 * helpers. get() is the untyped entry point and delegates to the typed factory method, so each
 * call yields a new instance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.images.FetchImageDeferrable;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FetchImageDeferrableProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FetchImageDeferrableProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFetchImageDeferrable();
    }

    public FetchImageDeferrable createFetchImageDeferrable()
    {
        // The Random is looked up under the InsecureRandom qualifier. FetchImageTask arrives as
        // the result of getProvider rather than as a single instance built with getInstance.
        return new FetchImageDeferrable(getInstance(android.content.res.Resources.class), getInstance(com.jalvelin.juliet.images.ImageCache.class), getInstance(com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor.class), getProvider(com.jalvelin.juliet.images.FetchImageTask.class), getInstance(com.jalvelin.juliet.images.FetchImageCoordinator.class), getInstance(java.util.Random.class, com.jalvelin.juliet.annotations.InsecureRandom.class));
    }
}
