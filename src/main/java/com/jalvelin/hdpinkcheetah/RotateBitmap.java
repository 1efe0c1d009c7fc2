/*
 * Pairs a bitmap with a rotation in degrees and builds a Matrix that turns it about its centre,
 * then shifts it into the rotated bounds, whose width and height swap on odd quarter turns.
 */
package com.jalvelin.hdpinkcheetah;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateBitmap {
    private Bitmap bitmap;
    private int rotation;

    public RotateBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = 0;
    }

    public RotateBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Reduced modulo 360, so 450 becomes 90, while -90 stays -90.
        this.rotation = rotation % 360;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getRotation() {
        return this.rotation;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Matrix getImageMatrix() {
        Matrix matrix = new Matrix();
        if (this.rotation != 0 && this.bitmap != null) {
            // Moving the centre to the origin first makes the rotation pivot there; for 100x50 at
            // 90 degrees this shifts by (-50,-25), then by (25,50).
            matrix.preTranslate((float) (-(this.bitmap.getWidth() / 2)), (float) (-(this.bitmap.getHeight() / 2)));
            matrix.postRotate((float) this.rotation);
            matrix.postTranslate((float) (getRotatedWidth() / 2), (float) (getRotatedHeight() / 2));
        }
        return matrix;
    }

    public boolean isQuarterTurned() {
        // Integer division keeps whole quarter turns: 270 gives 3, odd, so true; 45 gives 0 and
        // 180 gives 2, both false.
        return ((this.rotation / 90) % 2) != 0;
    }

    public int getRotatedHeight() {
        return isQuarterTurned() ? this.bitmap.getWidth() : this.bitmap.getHeight();
    }

    public int getRotatedWidth() {
        return isQuarterTurned() ? this.bitmap.getHeight() : this.bitmap.getWidth();
    }
}
