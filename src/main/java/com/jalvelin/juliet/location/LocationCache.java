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
        if (cachedResult != null) {
            long age = System.currentTimeMillis() - cachedResult.getTime();
            // Expired entries are dropped lazily on read, based on the fix time. A result without
            // a location has time 0 and is always dropped.
            if (age > maxAgeMs) {
                cachedResult = null;
            }
        }

        return cachedResult;
    }

    public void setCachedResult(LocationResult result) {
        cachedResult = result;
    }

    public void clear() {
        cachedResult = null;
    }
}
