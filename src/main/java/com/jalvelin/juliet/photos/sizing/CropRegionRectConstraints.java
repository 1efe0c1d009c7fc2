/*
 * Pairs a fractional crop region with a width-over-height aspect ratio, and GraphicSizer uses them
 * to build a CropRectGraphicOp. describe joins the region's string form and the ratio with a colon
 * to make a key.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.RectF;

import com.google.common.base.Joiner;

public class CropRegionRectConstraints
{
    /**
     * The given RectF is stored as is, so later changes to that object affect crops and keys.
     */
    private final RectF region;
    private final float aspectRatio;

    public CropRegionRectConstraints(RectF region, float aspectRatio)
    {
        this.region = region;
        this.aspectRatio = aspectRatio;
    }

    public RectF getRegion() {
        return region;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public String describe()
    {
        return Joiner.on(":").join(region, aspectRatio);
    }
}
