package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvelin.hdpinkcheetah.util.SoftReferenceCache;

import java.util.HashSet;
import java.util.Set;

/**
 * Profile pictures by user id. A miss starts loading the picture; once it is in, the session's
 * listeners get onProfileImageCached.
 */
public class ProfileImagesCache {
    private final AppSession session;
    private final SoftReferenceCache<Long, ProfileImage> images = new SoftReferenceCache<Long, ProfileImage>();
    private final Set<Long> loading = new HashSet<Long>();

    ProfileImagesCache(AppSession session) {
        this.session = session;
    }

    /** The cached picture of the user, or null while it loads (nothing loads without a url). */
    public Bitmap getImage(Context context, final long userId, final String url) {
        ProfileImage image = images.get(userId);
        if (image != null && (url == null || url.equals(image.url))) {
            return image.getBitmap();
        }
        synchronized (loading) {
            if (url == null || !loading.add(userId)) {
                return null;
            }
        }
        session.loadBitmap(context, url, new AppSession.BitmapCallback() {
            @Override
            public void onBitmap(String tag, int responseCode, String responseMessage, Exception error, Bitmap bitmap) {
                synchronized (loading) {
                    loading.remove(userId);
                }
                ProfileImage loaded = new ProfileImage(userId, url, bitmap);
                if (bitmap != null) {
                    images.put(userId, loaded);
                }
                for (AppSessionListener listener : session.getListeners()) {
                    listener.onProfileImageCached(session, tag, responseCode, responseMessage, error, loaded, ProfileImagesCache.this);
                }
            }
        });
        return null;
    }
}
