package com.jalvelin.juliet.location;

import android.location.Address;

import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Addresses already looked up, by position rounded to four decimals (about 11 m), so nearby
 * fixes of the same place share one reverse-geocoding result.
 */
@ThreadSafe
public class GeocodingCache {
    private static final int MAX_ENTRIES = 100;

    private final Map<String, Address> addresses = Maps.newLinkedHashMap();

    private static String key(double latitude, double longitude) {
        return String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
    }

    public synchronized Address get(double latitude, double longitude) {
        return addresses.get(key(latitude, longitude));
    }

    public synchronized void put(double latitude, double longitude, Address address) {
        if (addresses.size() >= MAX_ENTRIES) {
            addresses.remove(addresses.keySet().iterator().next());
        }
        addresses.put(key(latitude, longitude), address);
    }

    public synchronized void clear() {
        addresses.clear();
    }
}
