/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls: an overlay sees the map's touches and by default lets them
 * pass.
 */
package com.google.android.maps;

import android.view.MotionEvent;

public abstract class Overlay {
  public boolean onTouchEvent(MotionEvent event, MapView mapView) {
    return false;
  }
}
