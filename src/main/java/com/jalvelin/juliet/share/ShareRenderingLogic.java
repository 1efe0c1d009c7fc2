package com.jalvelin.juliet.share;

import android.content.res.Resources;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.threads.Share;

/**
 * What a shared link reads as where only a line of text fits: its own name, else that a photo, a
 * video or a link was shared, told by what the link points at.
 */
public class ShareRenderingLogic {
    private final Resources resources;

    public ShareRenderingLogic(Resources resources) {
        this.resources = resources;
    }

    public String getShareSummary(Share share) {
        if (share.getName() != null && share.getName().length() > 0) {
            return share.getName();
        }
        String mimeType = getMimeType(share.getHref());
        if ((share.getHref() == null && share.getImageUrl() != null)
                || (mimeType != null && mimeType.startsWith("image/"))) {
            return resources.getString(R.string.share_attachment_shared_a_photo);
        }
        if (mimeType != null && mimeType.startsWith("video/")) {
            return resources.getString(R.string.share_attachment_shared_a_video);
        }
        return resources.getString(R.string.share_attachment_shared_a_link);
    }

    private static String getMimeType(String href) {
        if (href == null) {
            return null;
        }
        String path = Uri.parse(href).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    }
}
