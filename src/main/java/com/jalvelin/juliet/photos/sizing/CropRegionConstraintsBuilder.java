/*
 * Collects crop settings through chained setters, each of which returns this, and build snapshots
 * the current values into a new CropRegionConstraints. Settings changed after build don't affect
 * objects built earlier.
 */
package com.jalvelin.juliet.photos.sizing;

public class CropRegionConstraintsBuilder
{
    /**
     * By default zoom is 1 and each padding is 0.15, which lets CropRegionGraphicOp trim at most
     * 15% of an axis per pass.
     */
    private float zoom = 1f;
    private float paddingX = 0.15f;
    private float paddingY = 0.15f;
    /**
     * Stays null unless it is set, and GraphicSizer then chooses CENTER or TOP_OR_LEFT from the
     * bitmap's orientation.
     */
    private CropRegionGraphicOp.CropType cropType;

    public float getZoom() {
        return zoom;
    }

    public CropRegionConstraintsBuilder setZoom(float zoom) {
        this.zoom = zoom;
        return this;
    }

    public float getPaddingX() {
        return paddingX;
    }

    public CropRegionConstraintsBuilder setPaddingX(float paddingX) {
        this.paddingX = paddingX;
        return this;
    }

    public float getPaddingY() {
        return paddingY;
    }

    public CropRegionConstraintsBuilder setPaddingY(float paddingY) {
        this.paddingY = paddingY;
        return this;
    }

    public CropRegionGraphicOp.CropType getCropType() {
        return cropType;
    }

    public CropRegionConstraintsBuilder setCropType(CropRegionGraphicOp.CropType cropType) {
        this.cropType = cropType;
        return this;
    }

    public CropRegionConstraints build() {
        return new CropRegionConstraints(this);
    }
}
