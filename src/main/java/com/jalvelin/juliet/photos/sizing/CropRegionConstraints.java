/*
 * Holds an immutable set of zoom, horizontal and vertical padding, and crop type. It is made only
 * through CropRegionConstraintsBuilder, because the constructor is package-private, and it copies
 * each value at build time. describe joins the values into a colon-separated key.
 */
package com.jalvelin.juliet.photos.sizing;

import com.google.common.base.Joiner;

public class CropRegionConstraints
{
    private final float zoom;
    private final float paddingX;
    private final float paddingY;
    private final CropRegionGraphicOp.CropType cropType;

    CropRegionConstraints(CropRegionConstraintsBuilder builder) {
        this.zoom = builder.getZoom();
        this.paddingX = builder.getPaddingX();
        this.paddingY = builder.getPaddingY();
        this.cropType = builder.getCropType();
    }

    public float getZoom()
    {
        return zoom;
    }

    public float getPaddingX() {
        return paddingX;
    }

    public float getPaddingY() {
        return paddingY;
    }

    public CropRegionGraphicOp.CropType getCropType() {
        return cropType;
    }

    public String describe()
    {
        // A null crop type becomes an empty segment, so the builder defaults give
        // "1.0:0.15:0.15:".
        return Joiner.on(":").join(zoom, paddingX, paddingY, (cropType != null) ? cropType.name() : "");
    }

}
