/*
 * Stand-in for the Google Maps v1 host library (com.google.android.maps), which no registry serves.
 * Only the members that the app calls. A map activity is a plain Activity here.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
  protected abstract boolean isRouteDisplayed();
}
