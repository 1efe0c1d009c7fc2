/*
 * Turns a photo gallery into a pinch-zoom and pan viewer. On each touch it finds the image view in
 * the current child, and multi-finger events drive the scale detector. The scroll and fling
 * handlers choose between panning that image and moving to another photo. Panning wins while the
 * image is zoomed past 1.5x or still has content off-screen in the drag direction; otherwise the
 * gallery scrolls or flings. While gestures are disabled, the touch, scroll, fling, onScale and
 * double-tap handlers return false.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.jalvelin.hdpinkcheetah.R;

import custom.android.Gallery;
import custom.android.ScaleGestureDetector;
import custom.android.ScaleGestureDetector$OnScaleGestureListener;

public class PhotoGallery extends Gallery
		implements GestureDetector.OnDoubleTapListener, ScaleGestureDetector$OnScaleGestureListener {

	private ScaleGestureDetector scaleDetector;
	private ImageViewTouchBase touchImageView;
	private boolean scrollLocked = false;
	private boolean gesturesDisabled = false;

	public PhotoGallery(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		scaleDetector = new ScaleGestureDetector(context, this);
		GestureDetector gestureDetector = new GestureDetector(this);
		gestureDetector.setOnDoubleTapListener(this);
		setSpacing(100);
	}

	/**
	 * Compares the x of the first touch with the current x; a finger moving right heads toward the
	 * previous photo.
	 */
	private boolean isMovingRight(MotionEvent e1, MotionEvent e2) {
		return e2.getX() > e1.getX();
	}

	public PhotoGallery setGesturesDisabled(boolean gesturesDisabled) {
		this.gesturesDisabled = gesturesDisabled;
		return this;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (gesturesDisabled) return false;
		// While zoomed in or with image content off-screen in the drag direction, pan the image instead of the gallery
		if ((touchImageView.getScale() > 1.5f)
				|| (touchImageView.getImageRight() > touchImageView.getWidth() && (!isMovingRight(e1, e2)))
				|| (touchImageView.getImageLeft() < 0 && (isMovingRight(e1, e2)))) {
			touchImageView.panBy(
					-distanceX, -distanceY);
			return true;
		}
		return (!scrollLocked) && super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (gesturesDisabled) {
			return false;
		}
		// While image content extends past the right edge and the finger moves left, the fling is
		// declined so the photo does not change.
		if ((touchImageView.getImageRight() > touchImageView.getWidth()) && (!isMovingRight(e1, e2))) {
			return false;
		}
		if ((touchImageView.getImageLeft() < 0 && isMovingRight(e1, e2))) {
			return false;
		}
		if (scrollLocked) {
			return false;
		}
		// A fling moves to the neighbouring photo
		onKeyDown(isMovingRight(e1, e2)?
				KeyEvent.KEYCODE_DPAD_LEFT:KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gesturesDisabled) return false;
		if (getChildCount() == 0) {
			return false;
		}
        View view = getCurrentView();

		// With no current view, the previous image view reference is kept and the gallery handles
		// the event.
		if (view == null) {
			return super.onTouchEvent(event);
		}
		// Refreshed on every touch so that the scroll, fling, scale and double-tap handlers act on
		// the photo now shown; they rely on a touch event having set it first.
		touchImageView = (ImageViewTouchBase) view
				.findViewById(R.id.image);

		// Only multi-finger events reach the scale detector, and a pinch in progress consumes the
		// event so the gallery does not also scroll.
		if (event.getPointerCount() >= 2 ) {
			scaleDetector.onTouchEvent(event);
            if(scaleDetector.isInProgress()) return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		if (gesturesDisabled) return false;
		// Multiplies the current scale by this step's factor: at 1.2x with factor 1.5, zoomAt
		// receives 1.8 around the pinch focus.
		float totalScaleFactor = touchImageView.getScale();
		float scaleFactor = detector.getScaleFactor();
		totalScaleFactor *= scaleFactor;
		touchImageView.zoomAt(
				totalScaleFactor, detector.getFocusX(), detector.getFocusY());
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (gesturesDisabled) return false;
		// Above 2x, a double tap resets to 1x; otherwise it animates to 3x at the tap point, so
		// 1.5x goes to 3x.
		if (touchImageView.getScale() > 2) touchImageView.zoomTo(1.0f);
		else touchImageView.animateZoomAt(3.0f, e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}
}
