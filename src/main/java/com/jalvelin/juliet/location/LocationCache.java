package com.jalvelin.juliet.location;

import com.jalvelin.juliet.common.util.TimeConstants;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Holds the latest result shared across tasks. The single volatile field is the only
 * synchronisation.
 */
@ThreadSafe
public class LocationCache {
    private static final long maxAgeMs = 5 * TimeConstants.MINUTE;
    private volatile LocationResult cachedResult;

    public LocationResult getCachedResult() {
        LocationResult result = cachedResult;
        if (result != null) {
            long age = System.currentTimeMillis() - result.getTime();
            // Expired entries are not returned, based on the fix time. A result without a location
            // has time 0 and is never returned.
            if (age > maxAgeMs) {
                return null;
            }
        }

        return result;
    }

    public void setCachedResult(LocationResult result) {
        cachedResult = result;
    }

    public void clear() {
        cachedResult = null;
    }
}
