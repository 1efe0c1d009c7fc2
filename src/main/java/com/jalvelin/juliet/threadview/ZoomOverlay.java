/*
 * Adds double-tap zooming to a MapView. A gesture detector whose listener calls zoomIn receives
 * touches in two ways: through a touch listener set on the map view and through the overlay's own
 * onTouchEvent.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

/**
 * This class overlays a MapView to enable double-tap to zoom on it.
 */
public class ZoomOverlay extends Overlay {
  final GestureDetector gestureDetector;
  private final MapView mapView;

  ZoomOverlay(Context context, MapView mapView) {
    final GestureDetector.SimpleOnGestureListener listener =
        new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        return ZoomOverlay.this.zoomIn(e);
      }
    };
    // This listener reads gestureDetector when touched, so the assignment made later in the
    // constructor is in place before any event arrives.
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
      }
    };

    this.mapView = mapView;
    this.gestureDetector = new GestureDetector(context, listener);
    this.gestureDetector.setOnDoubleTapListener(listener);
    mapView.setOnTouchListener(onTouchListener);
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent, MapView mapView) {
    // The detector's result tells the map whether the event was consumed.
    return gestureDetector.onTouchEvent(motionEvent);
  }

  final boolean zoomIn(MotionEvent event) {
    // zoomInFixing zooms around the tapped pixel so that point stays put, and returning true marks
    // the double tap as handled.
    mapView.getController().zoomInFixing((int) event.getX(), (int) event.getY());
    return true;
  }
}
