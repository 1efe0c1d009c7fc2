/*
 * Produces a FriendListPickerCache bound to the Clock instance found by type. get() delegates to
 * the typed factory, so every call constructs a new cache object.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.contacts.picker.FriendListPickerCache;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FriendListPickerCacheProvider extends AbstractProvider
{
    final MessagesModule module;

    MessagesModule$FriendListPickerCacheProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createFriendListPickerCache();
    }

    public FriendListPickerCache createFriendListPickerCache()
    {
        // The Clock comes from the injector, so the cache's time source is whatever is bound to
        // that type.
        return new FriendListPickerCache(getInstance(com.jalvelin.juliet.common.util.Clock.class));
    }
}
