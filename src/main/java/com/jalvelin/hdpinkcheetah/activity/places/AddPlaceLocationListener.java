package com.jalvelin.hdpinkcheetah.activity.places;

import android.location.Location;

import com.jalvelin.hdpinkcheetah.util.FBLocationManager.FBLocationListener;

class AddPlaceLocationListener implements FBLocationListener {

    final AddPlaceActivity activity;

    AddPlaceLocationListener(AddPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is stored so a save uses the newest location, even when the preview is not
        // refreshed.
        activity.location = location;

        //Update the location preview to a new location if the device has moved far enough that
        //the new location needs updating.
        float distExtent = 0;
        if (activity.lastGeocodedLocation != null) {
            distExtent = activity.lastGeocodedLocation.distanceTo(location);
        }

        // distanceTo is in metres, so a move of 10 m or more, or having no preview yet, requests a
        // new map.
        if (activity.lastGeocodedLocation == null || distExtent >= 10) {
            activity.updateLocationPreview(location, null);
        }
    }

    @Override
    public void onLocationLost() {
        //Nothing to do; the activity keeps the last known location.
    }
}
