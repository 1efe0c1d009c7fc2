/*
 * Wraps BitmapFactory decoding and a rounded-corner copy so that callers get a checked exception
 * instead of an OutOfMemoryError. Each method catches OutOfMemoryError around its allocation and
 * rethrows it as ImageUtils$ImageOutOfMemoryException, a subclass of ImageException. Catching
 * ImageException therefore covers both ways decodeByteArray can fail.
 */
package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Bitmap decoding that reports failures as ImageException, and running out of memory as
 * ImageUtils$ImageOutOfMemoryException.
 */
public class ImageUtils {

    public static class ImageException extends Exception {
        public ImageException(String message) {
            super(message);
        }

        public ImageException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static Bitmap decodeResource(Resources resources, int resId)
            throws ImageUtils$ImageOutOfMemoryException {
        try {
            // A null result for a resource that cannot be decoded is passed through unchanged
            // here, unlike in decodeByteArray.
            return BitmapFactory.decodeResource(resources, resId);
        } catch (OutOfMemoryError e) {
            throw new ImageUtils$ImageOutOfMemoryException(e);
        }
    }

    /**
     * Bytes that hold no image throw ImageException.
     */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) throws ImageException {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, offset, length);
        } catch (OutOfMemoryError e) {
            throw new ImageUtils$ImageOutOfMemoryException(e);
        }
        // BitmapFactory returns null instead of throwing when the bytes hold no image, so null is
        // turned into the exception here.
        if (bitmap == null) {
            throw new ImageException("cannot decode " + length + " bytes");
        }
        return bitmap;
    }

    /**
     * A copy of the bitmap with its corners rounded to the given radius in pixels.
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap bitmap, int cornerRadius)
            throws ImageUtils$ImageOutOfMemoryException {
        try {
            // ARGB_8888 gives the output an alpha channel, which the cut corners need in order to
            // be transparent.
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(new RectF(rect), cornerRadius, cornerRadius, paint);
            // SRC_IN keeps bitmap pixels only where the black rounded rectangle already put alpha.
            // The rectangle must therefore be drawn first, or nothing would show.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        } catch (OutOfMemoryError e) {
            throw new ImageUtils$ImageOutOfMemoryException(e);
        }
    }
}
