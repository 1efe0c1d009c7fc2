/*
 * Shrinks a bitmap proportionally when its longer side is over its limit. Landscape bitmaps are
 * checked against maxWidth, and portrait or square ones against maxHeight. Otherwise the input is
 * returned unchanged.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ScaleGraphicOp implements GraphicOp
{
    private final int maxWidth;
    private final int maxHeight;

	public ScaleGraphicOp(int maxWidth, int maxHeight)
	{
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
	}

    @Override
    public Bitmap apply(Bitmap input)
    {
        Bitmap outBitmap = input;

        int inWidth = input.getWidth();
        int inHeight = input.getHeight();

        // -1 marks that no scaling is needed; any real scale is a positive ratio.
        float scale = -1;
        if(inWidth > inHeight)
        {
            if(inWidth > maxWidth)
            {
                // For example, 400x200 with maxWidth 120 gives 0.3 and an output of 120x60. The
                // shorter side isn't checked, so 400x300 with limits 120x80 gives 120x90.
                scale = (float) maxWidth / (float) inWidth;
            }
        }
        else
        {
            if(inHeight > maxHeight)
            {
                scale = (float) maxHeight / (float) inHeight;
            }
        }

        if(scale != -1)
        {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Passing true turns on bitmap filtering while scaling.
            outBitmap = Bitmap.createBitmap(input, 0, 0, inWidth, inHeight, matrix, true);
        }

        return outBitmap;
    }
}
