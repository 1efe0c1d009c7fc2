/*
 * Gathers a device location fix, optionally with a geocoded address, and resolves a Deferred with
 * the resulting LocationResult. defer registers the listener with the network and GPS providers
 * and arms a timeout. Each fix then flows through handleLocation, which keeps the best one, writes
 * it to the shared LocationCache, may start geocoding and reports progress. finish resolves the
 * Deferred at most once, when the accuracy and address requirements are met or the timeout forces
 * it. defer must run before any fix or timeout arrives, because both read the params and the
 * Deferred it sets.
 */
package com.jalvelin.juliet.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.jalvelin.juliet.common.async.Deferrable;
import com.jalvelin.juliet.common.async.Deferred;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.server.GetDeviceLocationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceProgressCallback;

public class LocationAsyncTask implements Deferrable {
    final Context context;
    private GetDeviceLocationParams deviceLocationParams;
    private Deferred deferred;
    private final LocationManager locationManager;
    /**
     * Freshness limit of 120000 ms, used both to rank fixes and to decide whether the final result
     * may be delivered.
     */
    private static final long MAX_AGE = 120000L;
    private LocationResult locationResult;
    /**
     * Set once the Deferred has been resolved, so later calls to finish do nothing, such as the
     * timeout firing after success.
     */
    private boolean finished;
    private LocationAsyncTask$GeocodingAsyncTask geocodingTask;
    private final Handler handler;
    private LocationAsyncTask$MyLocationListener locationListener;
    private final LocationCache locationCache;
    private OrcaServiceProgressCallback progressCallback;

    public LocationAsyncTask(Context context, LocationManager locationManager, LocationCache locationCache) {
        this.context = context;
        this.handler = new Handler();
        this.locationManager = locationManager;
        this.locationCache = locationCache;
        // Seeds the result from the cache, which yields null once the cached fix is past its age
        // limit; a seeded result lets notifyProgress report at once from defer.
        LocationResult cachedResult = locationCache.getCachedResult();
        locationResult = cachedResult;
        this.locationListener = new LocationAsyncTask$MyLocationListener(this);
    }

    public void setProgressCallback(OrcaServiceProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public Object defer(Object input) {
        deviceLocationParams = (GetDeviceLocationParams) input;
        deferred = new Deferred();

        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);

        notifyProgress();

        // The timeout fires after getIntervalMillis even if the task has already finished; finish
        // then ignores it, though the listener is removed again.
        handler.postDelayed(new Runnable() {
            public void run() {
                onTimeout();
            }
        }, deviceLocationParams.getIntervalMillis());

        return deferred;
    }

    private void removeLocationUpdates() {
        locationManager.removeUpdates(locationListener);
    }

    void handleLocation(Location location) {
        // When a fix replaces the stored one, any earlier address is dropped and the replacement
        // is cached at once.
        if (locationResult == null || isBetterLocation(location, locationResult.getLocation())) {
            locationResult = new LocationResult(location, null);
            locationCache.setCachedResult(locationResult);
        }

        // In high-accuracy mode geocoding restarts on every fix. It geocodes the stored best fix,
        // which is an earlier one if the incoming fix was not better.
        if (deviceLocationParams.isHighAccuracy()) {
            startGeocoding();
        }

        notifyProgress();

        // getPriority acts as an accuracy bound: with priority 50, a fix reporting 30 stops
        // further updates, while one reporting 80 or no accuracy keeps them coming.
        if (location.hasAccuracy() && location.getAccuracy() < deviceLocationParams.getPriority()) {
            removeLocationUpdates();
        }

        finish(false);
    }


    private void startGeocoding() {
        BLog.debug("orca:LocationAsyncTask", "Geocoding");
        if (geocodingTask != null) {
            // Only the latest run may deliver an address, so it always matches the stored fix.
            geocodingTask.cancel(false);
        }
        geocodingTask = new LocationAsyncTask$GeocodingAsyncTask(this);
        Location location = locationResult.getLocation();
        geocodingTask.execute(new Location[]{location});
    }

    void handleAddress(Address address) {
        // An address that arrives while no result is stored is ignored; otherwise the address,
        // possibly null, is paired with the current fix and cached.
        if (locationResult != null) {
            locationResult = new LocationResult(locationResult.getLocation(), address);
            locationCache.setCachedResult(locationResult);
            BLog.debug("orca:LocationAsyncTask", "Geocoding complete: " + address);

            notifyProgress();
            finish(false);
        }
    }

    private void notifyProgress() {
        if (progressCallback != null && locationResult != null) {
            // In high-accuracy mode progress is withheld until an address is known, so listeners
            // never see a bare fix there.
            if (locationResult.getAddress() != null || !deviceLocationParams.isHighAccuracy()) {
                OperationResult result = OperationResult.ofParcelable(locationResult);
                progressCallback.onProgress(result);
            }
        }
    }

    private void finish(boolean timeout) {
        boolean finish = false;

        if (!finished) {
            if (timeout) {
                BLog.debug("orca:LocationAsyncTask", "Timed out waiting for location");
                finish = true;
            } else {
                boolean locationRequirementMet = false;
                boolean geocodingRequirementMet = false;

                if (locationResult != null) {
                    Location location = locationResult.getLocation();
                    if (location != null && location.hasAccuracy() && location.getAccuracy() < deviceLocationParams.getPriority()) {
                        BLog.debug("orca:LocationAsyncTask", "Location requirement met");
                        locationRequirementMet = true;
                    }

                    // The address requirement holds when addresses are not wanted, when one is
                    // present, or when geocoding was never started.
                    if (!deviceLocationParams.isHighAccuracy() ||
                            locationResult.getAddress() != null ||
                            geocodingTask == null) {
                        geocodingRequirementMet = true;
                    }

                    if (geocodingRequirementMet) {
                        BLog.debug("orca:LocationAsyncTask", "Geocoding requirement met");
                    }
                }

                finish = locationRequirementMet && geocodingRequirementMet;
            }

        }

        if (finish) {
            BLog.debug("orca:LocationAsyncTask", "Finished");
            finished = true;

            // Even on success the result must be no older than MAX_AGE: a fix taken 150 s ago ends
            // in errback(null), while one taken 90 s ago is delivered.
            if (locationResult != null && System.currentTimeMillis() - locationResult.getTime() <= MAX_AGE) {
                deferred.callback(locationResult);
            } else {
                deferred.errback(null);
            }
        }
    }

    private boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (System.currentTimeMillis() - location.getTime() > MAX_AGE) {
            return false;
        }

        if (currentBestLocation == null) {
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > MAX_AGE;
        boolean isSignificantlyOlder = timeDelta < -MAX_AGE;
        boolean isNewer = timeDelta > 0;

        // If the new location is more than MAX_AGE newer, use it
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {

            // If the new location is more than MAX_AGE older, it must be worse
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        // accuracyDelta is in meters truncated to int, so a difference of 0.5 counts as neither
        // more nor less accurate.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // Worked case: a new fix 30 s newer with accuracy 50 against 20 gives a delta of 30, which
        // is less accurate but not by more than 200, so it wins only if both fixes came from the
        // same provider.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = stringsEqual(location.getProvider(),
                currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewer && !isLessAccurate
                || isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    /**
     * Checks whether two providers are the same
     */
    private boolean stringsEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Runs from the handler: stops listening, then forces finish so the Deferred resolves with any
     * fresh result or errbacks.
     */
    final void onTimeout() {
        removeLocationUpdates();
        finish(true);
    }
}
