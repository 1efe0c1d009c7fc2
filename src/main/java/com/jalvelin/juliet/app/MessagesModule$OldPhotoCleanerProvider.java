/*
 * Builds an OldPhotoCleaner from the enclosing module's application, with no other dependencies
 * looked up. get forwards to the typed factory method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.photos.picking.OldPhotoCleaner;

class MessagesModule$OldPhotoCleanerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OldPhotoCleanerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOldPhotoCleaner();
    }

    public OldPhotoCleaner createOldPhotoCleaner()
    {
        return new OldPhotoCleaner(messagesModule.application);
    }
}
