package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that fits the view and can be zoomed (1x to MAX_SCALE of the fitted size) and panned.
 * The image never leaves a gap at an edge it could cover, and stays centred along a side where
 * it is smaller than the view.
 */
public class ImageViewTouchBase extends ImageView {
    public static final float MAX_SCALE = 4f;
    private static final long ZOOM_MILLIS = 300;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private final Handler handler = new Handler();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix != null) {
            // not while ImageView's constructor sets the image of the layout
            suppMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    /** The zoom over the fitted size: 1 when not zoomed. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getImageLeft() {
        return getImageRect().left;
    }

    public float getImageRight() {
        return getImageRect().right;
    }

    public void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    /** Zooms to the scale (kept within 1 and MAX_SCALE), keeping the point (x, y) in place. */
    public void zoomAt(float scale, float x, float y) {
        float delta = Math.max(1f, Math.min(scale, MAX_SCALE)) / getScale();
        suppMatrix.postScale(delta, delta, x, y);
        apply();
    }

    public void zoomTo(float scale) {
        zoomAt(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /** Zooms as zoomAt does, in steps over ZOOM_MILLIS. */
    public void animateZoomAt(final float scale, final float x, final float y) {
        final float from = getScale();
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) ZOOM_MILLIS);
                zoomAt(from + (scale - from) * t, x, y);
                if (t < 1f) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    private RectF getImageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable == null ? 0 : drawable.getIntrinsicWidth(),
                drawable == null ? 0 : drawable.getIntrinsicHeight());
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        displayMatrix.mapRect(rect);
        return rect;
    }

    private void fit() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float scale = Math.min(getWidth() / w, getHeight() / h);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        }
        apply();
    }

    /** Moves the image back to cover or centre on each side, and shows it. */
    private void apply() {
        RectF rect = getImageRect();
        suppMatrix.postTranslate(correction(rect.left, rect.right, getWidth()), correction(rect.top, rect.bottom, getHeight()));
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    private static float correction(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
