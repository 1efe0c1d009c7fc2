package com.jalvelin.juliet.images;

import android.content.Context;

/**
 * Would read a local image at no more than a given size; nothing in the app asks it for one.
 */
public class ImageScalingUtil {

    public ImageScalingUtil(Context context) {
    }
}
