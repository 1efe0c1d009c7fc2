/*
 * Supplies upload-method objects. Although the methods are named for photos,
 * createUploadPhotoMethod builds an UploadShareMethod from the resolved MediaAttachmentFactory.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.UploadShareMethod;

class MessagesModule$UploadPhotoMethodProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UploadPhotoMethodProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUploadPhotoMethod();
    }

    /**
     * The declared return type is UploadShareMethod, so callers of this method get that type, not
     * a photo-specific one.
     */
    public UploadShareMethod createUploadPhotoMethod()
    {
        return new UploadShareMethod(getInstance(MediaAttachmentFactory.class));
    }
}
