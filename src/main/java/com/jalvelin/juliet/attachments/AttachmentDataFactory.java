package com.jalvelin.juliet.attachments;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.Message;

import javax.inject.Provider;

/**
 * Turns a message's attachments into what the views show. An image attachment is fetched from the
 * API's messaging.getattachment method, by message and attachment id, with the session key; the
 * config is read at each call, so a changed API address applies at once.
 */
public class AttachmentDataFactory {
    private final Provider<OrcaHttpConfig> httpConfigProvider;
    private final OrcaAuthenticationManager authenticationManager;

    public AttachmentDataFactory(Provider<OrcaHttpConfig> httpConfigProvider,
            OrcaAuthenticationManager authenticationManager) {
        this.httpConfigProvider = httpConfigProvider;
        this.authenticationManager = authenticationManager;
    }

    public ImmutableList<ImageAttachmentData> getImageAttachmentData(Message message) {
        ImmutableList.Builder<ImageAttachmentData> builder = ImmutableList.builder();
        if (message.getAttachments() == null) {
            return builder.build();
        }
        for (AttachmentInfo attachment : message.getAttachments()) {
            String mimeType = attachment.getMimeType();
            if (mimeType != null && mimeType.startsWith("image/")) {
                builder.add(new ImageAttachmentData(getAttachmentUri(message, attachment)));
            }
        }
        return builder.build();
    }

    private Uri getAttachmentUri(Message message, AttachmentInfo attachment) {
        Uri.Builder uri = Uri.parse(httpConfigProvider.get().getApiBaseUrl()).buildUpon()
                .appendPath("method")
                .appendPath("messaging.getattachment")
                .appendQueryParameter("mid", message.getId())
                .appendQueryParameter("aid", attachment.getId());
        if (authenticationManager.isAuthenticated()) {
            uri.appendQueryParameter("access_token", authenticationManager.getCredentials().getAccessToken());
        }
        return uri.build();
    }
}
