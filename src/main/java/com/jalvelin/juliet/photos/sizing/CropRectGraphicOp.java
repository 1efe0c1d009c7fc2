/*
 * Crops a bitmap to a region given as fractions of its width and height, then can grow that crop
 * so it matches a width-over-height aspect ratio. apply turns the fractional region into pixel
 * bounds through computeCropRect and draws that part of the input onto a new bitmap of exactly
 * that size. An aspect ratio of 0 turns the adjustment off.
 */
package com.jalvelin.juliet.photos.sizing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class CropRectGraphicOp implements GraphicOp
{
    /**
     * Fractions are multiplied by the bitmap size, so 0 to 1 spans the whole image; for example,
     * left 0.25 on a 400-pixel-wide bitmap gives x 100.
     */
    private final RectF region;
    private final float aspectRatio;

    public CropRectGraphicOp(RectF region, float aspectRatio)
    {
        this.region = region;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Bitmap apply(Bitmap input)
    {
        Bitmap outBitmap = input;

        Rect cropRect = computeCropRect(input.getWidth(), input.getHeight());
        int width = cropRect.width();
        int height = cropRect.height();
        // An empty or inverted rect, such as a region whose right is left of its left, skips
        // drawing, and the input instance itself is returned.
        if(height > 0 && width > 0) {
            // getConfig can be null, so ARGB_8888 is used in that case.
            Bitmap.Config config = input.getConfig() != null ? input.getConfig() : Bitmap.Config.ARGB_8888;
            outBitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(outBitmap);
            Rect outRect = new Rect(0, 0, width, height);
            canvas.drawBitmap(input, cropRect, outRect, null);
        }

        return outBitmap;
    }

    private Rect computeCropRect(int width, int height) {
        // Each cast truncates toward zero, so edges snap down to whole pixels.
        int left = (int) (width * region.left);
        int right = (int) (width * region.right);
        int top = (int) (height * region.top);
        int bottom = (int) (height * region.bottom);

        Rect cropRect = new Rect(left, top, right, bottom);
        if(aspectRatio != 0f) {

            //Rect needs to be changed to fulfill aspect ratio
            if(((float) cropRect.width() / (float) cropRect.height()) > aspectRatio) {
                //region is too wide
                //we can only fix this by increasing the height
                int newHeight = (int) ((float) cropRect.width() / aspectRatio); //note this could be > bitmap height
                // Half the shortfall goes to each edge; a 200x100 crop with ratio 1 gives
                // newHeight 200 and diff 50, so top moves up 50 and bottom moves down 50 before
                // clamping.
                int diff = (newHeight - cropRect.height()) / 2;
                cropRect.top = Math.max(0, top - diff);
                cropRect.bottom = Math.min(height, bottom + diff);
                // If clamping left the crop still short, both edges move out from their current
                // positions by the whole remaining shortfall, again clamped.
                diff = newHeight - cropRect.height();     //could be negative
                if(diff > 0) {
                    cropRect.top = Math.max(0, cropRect.top - diff);
                    cropRect.bottom = Math.min(height, cropRect.bottom + diff);
                }
            }
            else{
                // This branch also takes regions that are too tall, and grows the width to height
                // times ratio. It mirrors the height branch, with clamping against the bitmap
                // width.
                int newWidth = (int) ((float) cropRect.height() * aspectRatio);
                int diff = (newWidth - cropRect.width()) / 2;
                cropRect.left = Math.max(0, left - diff);
                cropRect.right = Math.min(width, right + diff);
                diff = newWidth - cropRect.width();
                if(diff > 0) {
                    cropRect.left = Math.max(0, cropRect.left - diff);
                    cropRect.right = Math.min(width, cropRect.right + diff);
                }
            }

        }
        // When both opposite edges hit the bitmap bounds, the returned rect can still miss the
        // requested ratio.
        return cropRect;
    }

}
