package com.jalvelin.juliet.images;

import android.graphics.Bitmap;

/**
 * Turns a fetched bitmap into the one that is shown. The key tells processed copies of one URL
 * apart in the ImageCache.
 */
public interface UrlImageProcessor
{
    Bitmap process(Bitmap in);

    String getKey();
}
