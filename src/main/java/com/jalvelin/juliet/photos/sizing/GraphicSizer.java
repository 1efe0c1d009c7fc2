/*
 * Plans a chain of ops once and then replays it. The constructor runs measure on a blank bitmap of
 * the given size, so each op decides from dimensions alone, and each op that runs is recorded.
 * apply then runs the recorded ops in order on a real bitmap. Which ops are chosen, and the
 * default crop type, are fixed by the planned size, so apply expects a bitmap of that size.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.Bitmap;

import com.google.common.collect.Lists;

import java.util.List;

public class GraphicSizer implements GraphicOp
{
    private final GraphicOpConstraints constraints;

    /**
     * Filled by measure in the constructor; the order is rect crop, region crop, then scale.
     */
    private List<GraphicOp> ops;
    private final int width;
    private final int height;
    /**
     * outWidth and outHeight hold the size the planned chain produces.
     */
    private int outWidth;
    private int outHeight;

	public GraphicSizer(GraphicOpConstraints constraints, int width, int height)
	{
        this.constraints = constraints;
        this.width = width;
        this.height = height;
        measure(width, height);
	}

    @Override
    public Bitmap apply(Bitmap in)
    {
        Bitmap outBitmap = in;
        for(GraphicOp op : ops)
        {
            outBitmap = op.apply(outBitmap);
        }
        return outBitmap;
    }

    private void measure(int width, int height)
    {
        // ALPHA_8 uses one byte per pixel, which keeps the dry run cheap; its pixel contents never
        // affect the decisions.
        Bitmap chunkBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        ops = Lists.newArrayList();
        chunkBitmap = cropBitmap(ops, chunkBitmap);
        chunkBitmap = scaleBitmap(ops, chunkBitmap);
        outWidth = chunkBitmap.getWidth();
        outHeight = chunkBitmap.getHeight();
        // The blank bitmap is recycled once its final size is recorded.
        chunkBitmap.recycle();
    }

    private Bitmap cropBitmap(List<GraphicOp> ops, Bitmap bitmap)
    {
        // The rect crop runs first, so the region crop and the scale step see its output size.
        if(constraints.getRectConstraints() != null)
        {
            CropRegionRectConstraints rectConstraints = constraints.getRectConstraints();
            CropRectGraphicOp cropRectGraphicOp = new CropRectGraphicOp(rectConstraints.getRegion(), rectConstraints.getAspectRatio());
            bitmap = cropRectGraphicOp.apply(bitmap);
            ops.add(cropRectGraphicOp);
        }

        if(constraints.getCropConstraints() != null)
        {
            CropRegionConstraints cropConstraints = constraints.getCropConstraints();
            // Orientation sets the default crop type: landscape uses CENTER, and portrait or
            // square uses TOP_OR_LEFT. An explicit type overrides both.
            if(bitmap.getWidth() > bitmap.getHeight())
            {
                CropRegionGraphicOp cropRegionGraphicOp = new CropRegionGraphicOp(
                        cropConstraints.getZoom(),
                        cropConstraints.getPaddingX(),
                        cropConstraints.getPaddingY(),
                        cropConstraints.getCropType() != null ? cropConstraints.getCropType() : CropRegionGraphicOp.CropType.CENTER,
                        constraints.getMinWidth(),
                        constraints.getMinHeight());
                bitmap = cropRegionGraphicOp.apply(bitmap);
                ops.add(cropRegionGraphicOp);
            }
            else
            {
                CropRegionGraphicOp cropRegionGraphicOp = new CropRegionGraphicOp(
                        cropConstraints.getZoom(),
                        cropConstraints.getPaddingX(),
                        cropConstraints.getPaddingY(),
                        cropConstraints.getCropType() != null ? cropConstraints.getCropType() : CropRegionGraphicOp.CropType.TOP_OR_LEFT,
                        constraints.getMinWidth(),
                        constraints.getMinHeight());
                bitmap = cropRegionGraphicOp.apply(bitmap);
                ops.add(cropRegionGraphicOp);
            }
        }
        return bitmap;
    }

    private Bitmap scaleBitmap(List<GraphicOp> ops, Bitmap bitmap)
    {
        //scale to constraints
        if(bitmap.getWidth() > constraints.getMaxWidth() && bitmap.getHeight() > constraints.getMaxHeight())
        {
            ScaleGraphicOp scaleGraphicOp =  new ScaleGraphicOp(constraints.getMaxWidth(), constraints.getMaxHeight());
            bitmap = scaleGraphicOp.apply(bitmap);
            ops.add(scaleGraphicOp);
        }
        return bitmap;
    }

}
