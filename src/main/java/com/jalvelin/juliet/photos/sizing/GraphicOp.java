/*
 * Defines one step in a bitmap pipeline: apply takes a bitmap and returns the result.
 * Implementations here return the input itself when they have nothing to change.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.Bitmap;

public interface GraphicOp
{
    public Bitmap apply(Bitmap in);
}
