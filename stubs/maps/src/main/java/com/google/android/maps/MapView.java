/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls. The view draws no tiles: it keeps the zoom level and the
 * position of the map's centre, which its controller changes.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  static final int MAX_ZOOM = 21;

  private final MapController controller = new MapController(this);
  int zoomLevel = 1;
  /** Offset in pixels of the centre shown from the map's origin, at the current zoom level. */
  int centerX;
  int centerY;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapController getController() {
    return controller;
  }

  public int getZoomLevel() {
    return zoomLevel;
  }
}
