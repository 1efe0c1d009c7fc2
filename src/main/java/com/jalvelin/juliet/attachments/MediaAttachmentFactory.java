package com.jalvelin.juliet.attachments;

import android.app.Application;
import android.util.Base64;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Makes the API's form of a local media file: its bytes, read through the ContentResolver (file
 * and content URIs), in base64 under the given name, and its MIME type under NAME_type.
 */
public class MediaAttachmentFactory {
    private final Application application;

    public MediaAttachmentFactory(Application application) {
        this.application = application;
    }

    public void addAttachment(List<NameValuePair> params, String name, MediaResource mediaResource) throws IOException {
        InputStream in = application.getContentResolver().openInputStream(mediaResource.getUri());
        if (in == null) {
            throw new FileNotFoundException(mediaResource.getUri().toString());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        params.add(new BasicNameValuePair(name, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
        params.add(new BasicNameValuePair(name + "_type", mediaResource.getMimeType()));
    }
}
