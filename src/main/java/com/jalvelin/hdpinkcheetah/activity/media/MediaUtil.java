/*
 * Static camera helpers: clamping an integer, picking a preview size, and building the matrix from
 * driver coordinates to view pixels.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.graphics.Matrix;
import android.hardware.Camera;

import java.util.List;

/**
 * Utility functions for media.
 */
public class MediaUtil {

    private MediaUtil() {
    }

    /**
     * Max is checked first, so when min exceeds max the result is max; for example, clamp(5, 10,
     * 3) returns 3.
     */
    public static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Prefers the largest size whose height/width equals exactly 3/4 (such as 640x480), else the
     * largest area. Returns null for a null or empty list.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes) {

        if (sizes == null)
            return null;

        int largestSize = 0;
        int largestArea = 0;
        Camera.Size largestSizeLTE4by3 = null;
        Camera.Size largestSized = null;

        for (Camera.Size size : sizes) {

            float aspectRatio = (float) size.height / size.width;
            int areaSq = size.width * size.height;

            if ((areaSq > largestSize) && aspectRatio == (float) 3 / 4) {

                largestSizeLTE4by3 = size;
                largestSize = areaSq;
            }

            if (areaSq > largestArea) {

                largestSized = size;
                largestArea = areaSq;
            }
        }

        if (largestSizeLTE4by3 != null) {

            return largestSizeLTE4by3;

        } else if (largestSized != null) {

            return largestSized;

        } else {

            return null;
        }
    }

    /**
     * For example, a 2000x1000 view with no mirror and no rotation maps driver (-1000, -1000) to
     * scale (-1000, -500) and then to (0, 0), its top-left corner.
     */
    public static void prepareMatrix(Matrix matrix, boolean mirror, int displayOrientation,
            int viewWidth, int viewHeight) {

        // Need mirror for front camera.
        matrix.setScale(mirror ? -1 : 1, 1);

        // This is the value for android.hardware.Camera.setDisplayOrientation.
        matrix.postRotate(displayOrientation);

        // Camera driver coordinates range from -1000 to 1000.
        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
    }
}
