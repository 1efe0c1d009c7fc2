/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls.
 */
package com.google.android.maps;

public class MapController {
  private final MapView mapView;

  MapController(MapView mapView) {
    this.mapView = mapView;
  }

  /** Shows the point in the middle of the map. */
  public void setCenter(GeoPoint point) {
    mapView.mapCenter = point;
    mapView.centerX = 0;
    mapView.centerY = 0;
    mapView.invalidate();
  }

  /**
   * Zooms in one level, keeping the map point under the view pixel (x, y) at that pixel. Returns
   * false at the deepest level.
   */
  public boolean zoomInFixing(int x, int y) {
    if (mapView.zoomLevel >= MapView.MAX_ZOOM) {
      return false;
    }
    // Each level doubles the map's pixel size: the centre moves to twice its offset, plus the
    // distance of (x, y) from the view's middle so that the point under (x, y) stays there.
    mapView.zoomLevel++;
    mapView.centerX = 2 * mapView.centerX + (x - mapView.getWidth() / 2);
    mapView.centerY = 2 * mapView.centerY + (y - mapView.getHeight() / 2);
    mapView.invalidate();
    return true;
  }
}
