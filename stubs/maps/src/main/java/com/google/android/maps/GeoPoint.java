/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls: a point in microdegrees.
 */
package com.google.android.maps;

public class GeoPoint {
  private final int latitudeE6;
  private final int longitudeE6;

  public GeoPoint(int latitudeE6, int longitudeE6) {
    this.latitudeE6 = latitudeE6;
    this.longitudeE6 = longitudeE6;
  }
}
