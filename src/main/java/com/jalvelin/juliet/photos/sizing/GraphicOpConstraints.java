/*
 * Holds the width and height bounds and the two optional crop constraints, all read once from a
 * builder. describe() joins them into one colon-separated string.
 */
package com.jalvelin.juliet.photos.sizing;

import com.google.common.base.Joiner;

/**
 * Immutable copy of a GraphicOpConstraintsBuilder: the size bounds and the optional crops that a
 * GraphicSizer applies.
 */
public class GraphicOpConstraints
{
    private final int minWidth;
    private final int minHeight;
    private final int maxWidth;
    private final int maxHeight;
    private final CropRegionConstraints cropConstraints;
    private final CropRegionRectConstraints rectConstraints;

    /**
     * The four ints are fixed at construction. The two crop objects are kept as the builder
     * returns them, and either may be null.
     */
    GraphicOpConstraints(GraphicOpConstraintsBuilder builder)
    {
        this.minWidth = builder.getMinWidth();
        this.minHeight = builder.getMinHeight();
        this.maxWidth = builder.getMaxWidth();
        this.maxHeight = builder.getMaxHeight();
        this.cropConstraints = builder.getCropConstraints();
        this.rectConstraints = builder.getRectConstraints();
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public CropRegionConstraints getCropConstraints() {
        return cropConstraints;
    }

    public CropRegionRectConstraints getRectConstraints() {
        return rectConstraints;
    }

    /**
     * A key that differs whenever the result of sizing differs; absent crops give empty fields.
     */
    public String describe()
    {
        // For example, bounds 100, 100, 200, 200 with only a crop constraint give
        // "100:100:200:200:" followed by the crop's description and a trailing ":" for the empty
        // rect field.
        return Joiner.on(":").join(minWidth, minHeight, maxWidth, maxHeight,
                (cropConstraints != null) ? cropConstraints.describe() : "",
                (rectConstraints != null) ? rectConstraints.describe() : "");
    }
}
