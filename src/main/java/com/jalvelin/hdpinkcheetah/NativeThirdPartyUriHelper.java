package com.jalvelin.hdpinkcheetah;

import android.net.Uri;

/**
 * Recognizes URIs meant for another native app: an absolute URI in that app's own scheme, not a
 * web link and not one of this app's fb:// links.
 */
public class NativeThirdPartyUriHelper {

    public static boolean isSupportedUri(String uri) {
        if (uri == null) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        return scheme != null && parsed.getAuthority() != null && !"fb".equals(scheme)
                && !"http".equals(scheme) && !"https".equals(scheme);
    }
}
