/*
 * Keeps one static list of FBLocationListener objects and a single LocationManager registration
 * shared by the whole process. The first addListener registers the shared LocationListener with
 * every provider except the passive one and seeds lastLocation from the newest cached GPS or
 * network fix. removeListener unregisters when the list empties, so the next add starts over.
 * Fixes and provider loss arrive on the main looper and go out to a copy of the list.
 */
package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares one set of LocationManager updates (GPS and network) among its listeners. Updates run
 * while at least one listener is added; a new listener first gets the last known fix.
 */
public class FBLocationManager {

    public interface FBLocationListener {
        void onLocationChanged(Location location);

        /**
         * Every location provider was turned off.
         */
        void onLocationLost();
    }

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 5;

    /**
     * Guarded by the class lock. Callbacks loop over snapshot() copies, so a listener may add or
     * remove itself while it is being notified.
     */
    private static final List<FBLocationListener> listeners = new ArrayList<FBLocationListener>();
    private static LocationManager locationManager;
    /**
     * Cleared when the providers in PROVIDERS are all off, so a later addListener replays no stale
     * fix.
     */
    private static Location lastLocation;

    private static final LocationListener updates = new LocationListener() {
        public void onLocationChanged(Location location) {
            lastLocation = location;
            for (FBLocationListener listener : snapshot()) {
                listener.onLocationChanged(location);
            }
        }

        public void onProviderDisabled(String provider) {
            // Acts only when neither GPS nor network is still enabled, so turning one off while
            // the other stays on changes nothing. The null check makes a callback that arrives
            // after updates stopped do nothing.
            if (locationManager != null && !anyProviderEnabled(locationManager)) {
                lastLocation = null;
                for (FBLocationListener listener : snapshot()) {
                    listener.onLocationLost();
                }
            }
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    private static synchronized List<FBLocationListener> snapshot() {
        return new ArrayList<FBLocationListener>(listeners);
    }

    private static boolean anyProviderEnabled(LocationManager manager) {
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLocationAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && anyProviderEnabled(manager);
    }

    public static void addListener(Context context, FBLocationListener listener) {
        Location known;
        synchronized (FBLocationManager.class) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            // Null means no updates are registered: either this is the first add, or the list
            // emptied since the last one.
            if (locationManager == null) {
                // The application context is used so that the static field keeps no reference to
                // the screen that added the listener.
                locationManager = (LocationManager) context.getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                for (String provider : locationManager.getAllProviders()) {
                    // Every provider but passive is requested, which can include providers beyond
                    // the two in PROVIDERS. The 5000 ms and 5 m values are the minimum time and
                    // distance between updates.
                    if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                        locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M,
                                updates, Looper.getMainLooper());
                    }
                }
                lastLocation = newestKnownLocation(locationManager);
            }
            // The fix is read inside the lock but delivered outside it, so the listener's callback
            // runs without holding the class lock.
            known = lastLocation;
        }
        if (known != null) {
            listener.onLocationChanged(known);
        }
    }

    /**
     * Updates stop when the last listener goes.
     */
    public static synchronized void removeListener(FBLocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && locationManager != null) {
            // Setting locationManager to null makes the next addListener register again and
            // re-read the cached fix.
            locationManager.removeUpdates(updates);
            locationManager = null;
        }
    }

    private static Location newestKnownLocation(LocationManager manager) {
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the largest getTime. For example, a GPS fix at time 1000 loses to
            // a network fix at time 2000.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
