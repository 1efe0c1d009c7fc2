/*
 * Builds the "messaging.uploadShare" request from a photo, named after the last segment of its
 * URI. The reply is read as one Share through a ShareDeserializer.
 */
package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.threads.Share;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads a photo to share in a message ("messaging.uploadShare"); the result is the Share that a
 * message then carries, pointing at the uploaded image.
 */
public class UploadShareMethod implements ApiMethod<MediaResource, Share> {
    private final MediaAttachmentFactory mediaAttachmentFactory;
    /**
     * ShareDeserializer holds no state, so one instance per method is enough.
     */
    private final ShareDeserializer shareDeserializer = new ShareDeserializer();

    public UploadShareMethod(MediaAttachmentFactory mediaAttachmentFactory) {
        this.mediaAttachmentFactory = mediaAttachmentFactory;
    }

    @Override
    public ApiRequest getRequest(MediaResource photo) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("name", photo.getUri().getLastPathSegment()));
        // The factory reads the photo into the form. Because getRequest declares no checked
        // exception, a read failure surfaces as an IllegalArgumentException.
        try {
            mediaAttachmentFactory.addAttachment(form, "image", photo);
        } catch (IOException e) {
            throw new IllegalArgumentException("the photo can't be read", e);
        }
        return new ApiRequest("messaging.uploadShare", form);
    }

    @Override
    public Share getResponse(MediaResource photo, JsonNode response) {
        // The reply is one share object, not the array that message replies carry.
        return shareDeserializer.deserialize(response);
    }
}
