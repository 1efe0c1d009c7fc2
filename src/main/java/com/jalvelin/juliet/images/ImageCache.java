package com.jalvelin.juliet.images;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded images by key (the URL plus the processor that shaped it). It holds
 * at most an eighth of the memory the system grants the app, drops the least recently used first,
 * and empties itself when the system runs low on memory.
 */
public class ImageCache implements ComponentCallbacks2 {
    private final LruCache<String, Bitmap> bitmaps;

    public ImageCache(Application application, ActivityManager activityManager) {
        int maxBytes = activityManager.getMemoryClass() * 1024 * 1024 / 8;
        bitmaps = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
        application.registerComponentCallbacks(this);
    }

    public Bitmap get(String key) {
        return bitmaps.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public void clear() {
        bitmaps.evictAll();
    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_MODERATE) {
            clear();
        } else if (level >= TRIM_MEMORY_BACKGROUND) {
            bitmaps.trimToSize(bitmaps.maxSize() / 2);
        }
    }

    @Override
    public void onLowMemory() {
        clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
