/*
 * Shows a thread's newest located message on a map. onInitialize builds the views, and it must run
 * before bindThread because bindThread uses every field it sets. bindThread looks through the
 * messages for the first one that has coordinates. It centres the map on that message and fills in
 * the overlay's sender, text and age. If no message has coordinates, the overlay stays hidden.
 */
package com.jalvelin.juliet.threadview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbMapActivity;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.ThreadDateUtil;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.common.collect.ImmutableList;

/**
 * The map tab's activity (loaded by name through ThreadViewMapActivityTabShim): a map centred on
 * where the newest located message of the thread was sent, with its sender, text and time above
 * it. A double tap zooms in.
 */
public class ThreadViewMapActivityTabImpl extends FbMapActivity implements ThreadViewMapActivityTab {
  private MapView mapView;
  private View userOverlay;
  private TextView userName;
  private TextView userSnippet;
  private TextView userAgo;
  private ThreadDateUtil threadDateUtil;

  @Override
  protected void onInitialize(Bundle savedInstanceState) {
    super.onInitialize(savedInstanceState);
    setContentView(R.layout.orca_thread_view_map_tab);
    // The MapView is built in code with the key from resources, then added at index 0 of the frame
    // so that the frame's other children draw above it.
    mapView = new MapView(this, getString(R.string.maps_api_key));
    ((ViewGroup) findView(R.id.thread_view_map_frame)).addView(mapView, 0);
    mapView.getOverlays().add(new ZoomOverlay(this, mapView));
    userOverlay = findView(R.id.thread_view_user_overlay);
    userName = (TextView) findView(R.id.thread_view_map_user_name);
    userSnippet = (TextView) findView(R.id.thread_view_map_user_snippet);
    userAgo = (TextView) findView(R.id.thread_view_map_user_ago);
    // The overlay stays hidden until bindThread finds a message with coordinates.
    userOverlay.setVisibility(View.GONE);
    threadDateUtil = new ThreadDateUtil(this);
  }

  @Override
  protected boolean isRouteDisplayed() {
    // Only a centre point is shown here, never a route.
    return false;
  }

  /** Messages come newest first. */
  @Override
  public void bindThread(ThreadSummary threadSummary, ImmutableList<Message> messages) {
    // Since messages come newest first, the first one with coordinates is the newest located one,
    // and the loop returns as soon as it finds it.
    for (Message message : messages) {
      Coordinates coordinates = message.getCoordinates();
      if (coordinates != null) {
        // GeoPoint takes whole microdegrees, so a latitude of 37.4219 becomes
        // Math.round(37421900.0) = 37421900.
        mapView.getController().setCenter(new GeoPoint(
            (int) Math.round(coordinates.getLatitude() * 1E6), (int) Math.round(coordinates.getLongitude() * 1E6)));
        // If the message has no sender info, the name view is set to null, which a TextView shows
        // as empty text.
        userName.setText(message.getSenderInfo() != null ? message.getSenderInfo().getDisplayName() : null);
        userSnippet.setText(message.getText());
        userAgo.setText(threadDateUtil.formatTimeAgo(message.getTimestampMs()));
        userOverlay.setVisibility(View.VISIBLE);
        return;
      }
    }
    // This is reached for an empty list or when no message has coordinates; the overlay is hidden
    // and the map keeps its previous centre.
    userOverlay.setVisibility(View.GONE);
  }
}
