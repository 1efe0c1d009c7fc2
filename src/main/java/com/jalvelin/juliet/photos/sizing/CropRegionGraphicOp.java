/*
 * Trims a bitmap along one axis toward a target size. The zoom value is the width-over-height
 * threshold that picks the axis. apply works out the output size, drawCropped allocates the output
 * and draws into it, and computeSourceRect picks which source window is kept according to the crop
 * type. When zoom is positive, the output is never larger than the input on either axis.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.common.base.Preconditions;

public class CropRegionGraphicOp implements GraphicOp
{
    public enum CropType
    {
        CENTER,         //draw image center into region center
        TOP_OR_LEFT,    //draw with top or left edge aligned with region
        BOTTOM_OR_RIGHT //draw with bottom or right edge aligned with region
    }

    private final float zoom;
    private final float paddingX;
    private final float paddingY;
    private final CropType cropType;
    private final int targetWidth;
    private final int targetHeight;

	/**
	 * Each padding must lie in 0 to 1, and the crop type must be non-null; zoom and the target
	 * sizes are not checked.
	 */
	public CropRegionGraphicOp(float zoom, float paddingX, float paddingY, CropType cropType, int targetWidth, int targetHeight)
	{
        Preconditions.checkArgument(paddingX >= 0.0f && paddingX <= 1.0f);
        Preconditions.checkArgument(paddingY >= 0.0f && paddingY <= 1.0f);
        Preconditions.checkNotNull(cropType);
        this.zoom = zoom;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.cropType = cropType;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
	}

    @Override
    public Bitmap apply(Bitmap input)
    {
        Bitmap outBitmap = input;
        int inWidth = input.getWidth();
        int inHeight = input.getHeight();

        // Bitmaps wider than the zoom ratio lose width, and the others lose height.
        float aspectRatio = (float)inWidth / (float)inHeight;
        if(aspectRatio > zoom)
        {
            if(inWidth > targetWidth)
            {
                // The kept width is the largest of three candidates; for example, 400x100 with
                // zoom 1, paddingX 0.15 and target 60 gives max(60, max(100, 340)) = 340.
                int zoomWidth = (int)(inHeight * zoom);
                int paddingWidth = (int)(inWidth * (1.0f - paddingX));
                outBitmap = drawCropped(input, Math.max(targetWidth, Math.max(zoomWidth, paddingWidth)), inHeight);
            }
        }
        else
        {
            // Here the comparison is >=, so a height equal to the target still goes through
            // drawCropped, unlike the strict > used for width.
            if(inHeight >= targetHeight)
            {
                int inverseZoomHeight = (int)(inWidth / zoom);
                int paddingHeight = (int)(inHeight * (1.0f - paddingY));
                outBitmap = drawCropped(input, inWidth, Math.max(targetHeight, Math.max(inverseZoomHeight, paddingHeight)));
            }
        }

        return outBitmap;
    }

    private Bitmap drawCropped(Bitmap input, int width, int height)
    {
        // A null config falls back to ARGB_8888, as in CropRectGraphicOp.
        Bitmap.Config config = input.getConfig() != null ? input.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(outputBitmap);
        Rect outRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(input, computeSourceRect(input, width, height), outRect, null);
        return outputBitmap;
    }

    private Rect computeSourceRect(Bitmap srcBitmap, int outWidth, int outHeight)
    {
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        // When the source isn't wider than the output, the full source width is used.
        int right = outWidth;
        int left = 0;
        if(srcWidth > outWidth)
        {
            if(cropType == CropType.CENTER)
            {
                // With CENTER, the cut is split evenly; a source 400 wide and an output 340 wide
                // give left 30 and right 370.
                left = (srcWidth - outWidth) / 2;
                right = left + outWidth;
            }
            else if(cropType == CropType.TOP_OR_LEFT)
            {
                left = 0;
                right = outWidth;
            }
            else{
                // Any type other than CENTER or TOP_OR_LEFT keeps the right edge.
                left = srcWidth - outWidth;
                right = srcWidth;
            }
        }
        else
        {
            right = srcWidth;
        }

        int bottom = outHeight;
        int top = 0;
        if(srcHeight > outHeight)
        {
            if(cropType == CropType.CENTER)
            {
                top = (srcHeight - outHeight) / 2;
                bottom = top + outHeight;
            }
            else if(cropType == CropType.TOP_OR_LEFT)
            {
                top = 0;
                bottom = outHeight;
            }
            else {
                top = srcHeight - outHeight;
                bottom = srcHeight;
            }
        }
        else
        {
            // Coming from apply, one axis always matches the source size, so that axis reaches
            // this branch and keeps its full extent.
            bottom = srcHeight;
        }

        return new Rect(left, top, right, bottom);
    }
}
