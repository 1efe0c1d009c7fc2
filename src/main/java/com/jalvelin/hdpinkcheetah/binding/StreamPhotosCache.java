/*
 * Caches pictures by URL in a SoftReferenceCache and, on a miss, asks the session to load the
 * bitmap at most once at a time per URL. The load callback caches any non-null result and notifies
 * every session listener. Callers therefore show nothing for now and redraw on onBitmapLoaded.
 */
package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvelin.hdpinkcheetah.util.SoftReferenceCache;

import java.util.HashSet;
import java.util.Set;

/**
 * Pictures by URL. A miss starts loading the picture, reported to the session's listeners by
 * onBitmapLoaded; a picture put in by the app is reported by onImageSaved.
 */
public class StreamPhotosCache {
    private final AppSession session;
    private final SoftReferenceCache<String, Bitmap> photos = new SoftReferenceCache<String, Bitmap>();
    private final Set<String> loading = new HashSet<String>();

    StreamPhotosCache(AppSession session) {
        this.session = session;
    }

    /** The cached picture, or null while it loads. */
    public Bitmap getPhoto(Context context, final String url) {
        Bitmap bitmap = url != null ? photos.get(url) : null;
        // A null url never starts a load and returns null.
        if (bitmap != null || url == null) {
            return bitmap;
        }
        // Only the first caller per url starts a load. Repeated or concurrent misses return null
        // until the callback removes the url.
        synchronized (loading) {
            if (!loading.add(url)) {
                return null;
            }
        }
        session.loadBitmap(context, url, new AppSession.BitmapCallback() {
            @Override
            public void onBitmap(String tag, int responseCode, String responseMessage, Exception error, Bitmap loaded) {
                synchronized (loading) {
                    loading.remove(url);
                }
                // A failed load is not cached, so the next getPhoto for this url tries again.
                if (loaded != null) {
                    photos.put(url, loaded);
                }
                for (AppSessionListener listener : session.getListeners()) {
                    listener.onBitmapLoaded(session, tag, responseCode, responseMessage, error, url, loaded);
                }
            }
        });
        return null;
    }

    public void putPhoto(Context context, String url, Bitmap bitmap) {
        // If either value is null, nothing is cached and no onImageSaved is sent.
        if (url == null || bitmap == null) {
            return;
        }
        photos.put(url, bitmap);
        for (AppSessionListener listener : session.getListeners()) {
            listener.onImageSaved(session, bitmap, url);
        }
    }
}
