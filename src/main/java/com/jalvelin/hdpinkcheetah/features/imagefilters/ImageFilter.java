package com.jalvelin.hdpinkcheetah.features.imagefilters;

import android.graphics.Bitmap;

/** A photo effect: makes the filtered copy of an image, leaving the image as it was. */
public interface ImageFilter {
    Bitmap apply(Bitmap image);
}
