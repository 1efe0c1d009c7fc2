/*
 * Turns one location fix into a street address off the main thread and hands the result back to
 * the owning LocationAsyncTask. doInBackground looks up at most one address for the first fix
 * passed to execute. onPostExecute then passes the first address, or null when none was found, to
 * handleAddress on the UI thread.
 */
package com.jalvelin.juliet.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import com.jalvelin.juliet.debug.BLog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

class LocationAsyncTask$GeocodingAsyncTask
        extends AsyncTask {

    final LocationAsyncTask locationTask;

    LocationAsyncTask$GeocodingAsyncTask(LocationAsyncTask asyncTask) {
        locationTask = asyncTask;
    }

    protected Object doInBackground(Object params[]) {
        Location locations[] = (Location[]) params;
        return geocodeLocations(locations);
    }

    protected void onPostExecute(Object result) {
        List list = (List) result;
        deliverAddresses(list);
    }

    protected List<Address> geocodeLocations(Location locations[]) {
        Location location = locations[0];
        Geocoder geocoder = new Geocoder(locationTask.context);
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            BLog.warn("orca:LocationAsyncTask", "Failed to geocode", e);
            // A geocoder I/O failure is logged and treated as no match, so deliverAddresses
            // reports a null address instead of the task failing.
            addresses = Collections.emptyList();
        }
        return addresses;
    }

    protected void deliverAddresses(List<Address> list) {
        Address addresses = null;
        if (list != null && list.size() > 0) addresses = list.get(0);

        locationTask.handleAddress(addresses);
    }
}
