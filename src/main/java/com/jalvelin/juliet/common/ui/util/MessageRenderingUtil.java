package com.jalvelin.juliet.common.ui.util;

import android.content.res.Resources;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.share.ShareRenderingLogic;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.Message;

/**
 * The line of text a message reads as where it is summed up, as in a notification: its own text,
 * else its first share, else what kind of file it carries (its first attachment, or the media
 * of a message still being sent); a file that is no image, video or audio reads as its name.
 */
public class MessageRenderingUtil {
    private final Resources resources;
    private final ShareRenderingLogic shareRenderingLogic;

    public MessageRenderingUtil(Resources resources, ShareRenderingLogic shareRenderingLogic) {
        this.resources = resources;
        this.shareRenderingLogic = shareRenderingLogic;
    }

    public String getMessageSummary(Message message) {
        if (message.getText() != null && message.getText().trim().length() > 0) {
            return message.getText();
        }
        if (!message.getShares().isEmpty()) {
            return shareRenderingLogic.getShareSummary(message.getShares().get(0));
        }
        if (!message.getAttachments().isEmpty()) {
            AttachmentInfo attachment = message.getAttachments().get(0);
            String mimeType = attachment.getMimeType() == null ? "" : attachment.getMimeType();
            if (mimeType.startsWith("image/")) {
                return resources.getString(R.string.image_attached);
            }
            if (mimeType.startsWith("video/")) {
                return resources.getString(R.string.video_attached);
            }
            if (mimeType.startsWith("audio/")) {
                return resources.getString(R.string.audio_attached);
            }
            return attachment.getFilename() == null ? "" : attachment.getFilename();
        }
        MediaResource media = message.getMediaResource();
        if (media == null) {
            return "";
        }
        switch (media.getType()) {
            case VIDEO:
                return resources.getString(R.string.video_attached);
            case AUDIO:
                return resources.getString(R.string.audio_attached);
            default:
                return resources.getString(R.string.image_attached);
        }
    }
}
