/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls. The view draws no tiles, so it needs no API key: it keeps
 * the zoom level and the position of the map's centre, which its controller changes.
 */
package com.google.android.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  static final int MAX_ZOOM = 21;

  private final MapController controller = new MapController(this);
  int zoomLevel = 1;
  /** Offset in pixels of the centre shown from the map's origin, at the current zoom level. */
  int centerX;
  int centerY;
  /** The point last set as the centre; the pixel offset above counts from it. */
  GeoPoint mapCenter = new GeoPoint(0, 0);
  private final List<Overlay> overlays = new ArrayList<Overlay>();

  public MapView(Context context, String apiKey) {
    super(context);
  }

  public MapController getController() {
    return controller;
  }

  public List<Overlay> getOverlays() {
    return overlays;
  }

  /** The overlays see a touch first, topmost first; one that takes it ends it. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    for (int i = overlays.size() - 1; i >= 0; i--) {
      if (overlays.get(i).onTouchEvent(event, this)) {
        return true;
      }
    }
    return super.onTouchEvent(event);
  }
}
