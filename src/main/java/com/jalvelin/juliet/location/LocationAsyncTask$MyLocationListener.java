/*
 * Adapts LocationManager callbacks to the owning LocationAsyncTask. Every new fix from either
 * registered provider is forwarded to handleLocation, which decides whether it replaces the stored
 * result. Provider enable, disable and status changes only write verbose log lines and do not
 * affect the request.
 */
package com.jalvelin.juliet.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.jalvelin.juliet.debug.BLog;

class LocationAsyncTask$MyLocationListener implements LocationListener {

    final LocationAsyncTask locationTask;

    LocationAsyncTask$MyLocationListener(LocationAsyncTask task) {
        locationTask = task;
    }

    public void onLocationChanged(final Location location) {
        locationTask.handleLocation(location);
    }

    public void onProviderDisabled(String provider) {
        BLog.verbose("orca:LocationAsyncTask", (new StringBuilder()).append("onProviderDisabled: ").append(provider).toString());
    }

    public void onProviderEnabled(String provider) {
        BLog.verbose("orca:LocationAsyncTask", (new StringBuilder()).append("onProviderEnabled: ").append(provider).toString());
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        BLog.verbose("orca:LocationAsyncTask", (new StringBuilder()).append("onStatusChanged: ").append(provider).toString());
    }
}
