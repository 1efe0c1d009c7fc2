/*
 * Sends a ZoomOverlay a tap and then a second touch-down, and checks what the overlay returns for
 * each event. It passes the first tap's events on to the map by returning false, and it takes the
 * second down as a double tap by returning true.
 */
package com.jalvelin.juliet.threadview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import com.google.android.maps.MapView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomOverlayTest {
  private static MotionEvent event(long downTime, long time, int action) {
    // Every event is at the same point (40, 30) with no meta state, so only the times tell the
    // touches apart.
    return MotionEvent.obtain(downTime, time, action, 40f, 30f, 0);
  }

  @Test
  public void theMapTakesADoubleTapToZoomAndLetsASingleTapPass() {
    MapView mapView = new MapView(RuntimeEnvironment.getApplication(), "");
    ZoomOverlay overlay = new ZoomOverlay(RuntimeEnvironment.getApplication(), mapView);

    assertFalse(overlay.onTouchEvent(event(1000, 1000, MotionEvent.ACTION_DOWN), mapView));
    assertFalse(overlay.onTouchEvent(event(1000, 1050, MotionEvent.ACTION_UP), mapView));
    // This down comes 100 ms after the up and 150 ms after the first down.
    assertTrue(overlay.onTouchEvent(event(1150, 1150, MotionEvent.ACTION_DOWN), mapView));
  }
}
