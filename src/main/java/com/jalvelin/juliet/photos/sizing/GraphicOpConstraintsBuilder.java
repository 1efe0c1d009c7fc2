/*
 * Gathers size limits and optional crop settings for GraphicSizer through chained setters, and
 * build hands the builder to GraphicOpConstraints. The minimum sizes become CropRegionGraphicOp's
 * target sizes, and the maximum sizes become ScaleGraphicOp's limits.
 */
package com.jalvelin.juliet.photos.sizing;

public class GraphicOpConstraintsBuilder
{
    /**
     * By default the minimum is 60x40 and the maximum is 120x80.
     */
    private int minWidth = 60;
    private int minHeight = 40;
    private int maxWidth = 120;
    private int maxHeight = 80;
    /**
     * Both crop settings are optional; a null one makes GraphicSizer skip that step. When both are
     * set, the rect crop runs before the region crop.
     */
    private CropRegionConstraints cropConstraints;
    private CropRegionRectConstraints rectConstraints;
    private boolean enabled;

    public int getMinWidth() {
        return minWidth;
    }

    public GraphicOpConstraintsBuilder setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public GraphicOpConstraintsBuilder setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public GraphicOpConstraintsBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public GraphicOpConstraintsBuilder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public CropRegionConstraints getCropConstraints() {
        return cropConstraints;
    }

    public GraphicOpConstraintsBuilder setCropConstraints(CropRegionConstraints cropConstraints) {
        this.cropConstraints = cropConstraints;
        return this;
    }

    public CropRegionRectConstraints getRectConstraints() {
        return rectConstraints;
    }

    public GraphicOpConstraintsBuilder setRectConstraints(CropRegionRectConstraints rectConstraints) {
        this.rectConstraints = rectConstraints;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public GraphicOpConstraints build()
    {
        return new GraphicOpConstraints(this);
    }
}
