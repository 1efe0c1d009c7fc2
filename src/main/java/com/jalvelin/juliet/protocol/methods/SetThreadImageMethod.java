/*
 * Builds the "messaging.setThreadImage" request for one thread: a form holding the thread id,
 * followed by the picture that the MediaAttachmentFactory adds as the "image" attachment. The
 * reply's text is read back as the image's URI.
 */
package com.jalvelin.juliet.protocol.methods;

import android.net.Uri;

import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.ModifyThreadParams;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the params' picture as the thread's image ("messaging.setThreadImage"); the result is
 * the image's URI.
 */
public class SetThreadImageMethod implements ApiMethod<ModifyThreadParams, Uri> {
    private final MediaAttachmentFactory mediaAttachmentFactory;

    public SetThreadImageMethod(MediaAttachmentFactory mediaAttachmentFactory) {
        this.mediaAttachmentFactory = mediaAttachmentFactory;
    }

    @Override
    public ApiRequest getRequest(ModifyThreadParams params) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("thread_id", params.getThreadId()));
        // The factory reads the picture into the form. getRequest declares no checked exception,
        // so a read failure is rethrown unchecked, with the IOException as its cause.
        try {
            mediaAttachmentFactory.addAttachment(form, "image", params.getPicture());
        } catch (IOException e) {
            throw new IllegalArgumentException("the picture can't be read", e);
        }
        return new ApiRequest("messaging.setThreadImage", form);
    }

    @Override
    public Uri getResponse(ModifyThreadParams params, JsonNode response) {
        // The reply is a single text node that holds the URI.
        return Uri.parse(response.getTextValue());
    }
}
