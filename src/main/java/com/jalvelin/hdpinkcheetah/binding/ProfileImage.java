package com.jalvelin.hdpinkcheetah.binding;

import android.graphics.Bitmap;

/**
 * A user's profile picture, as loaded from its URL.
 */
public class ProfileImage {
    public final long userId;
    public final String url;
    private final Bitmap bitmap;

    public ProfileImage(long userId, String url, Bitmap bitmap) {
        this.userId = userId;
        this.url = url;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
