package com.jalvelin.juliet.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.jalvelin.juliet.common.async.Deferrable;

import java.io.IOException;
import java.util.List;

/**
 * Given a Location, returns its Address (null when none is known), from the GeocodingCache or by
 * reverse geocoding. It blocks while geocoding, so it runs in a Deferred chain off the UI thread.
 */
public class GeocodingDeferrable implements Deferrable {
    private final Context context;
    private final GeocodingCache geocodingCache;

    public GeocodingDeferrable(Context context, GeocodingCache geocodingCache) {
        this.context = context;
        this.geocodingCache = geocodingCache;
    }

    @Override
    public Object defer(Object argument) {
        Location location = (Location) argument;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Address address = geocodingCache.get(latitude, longitude);
        if (address != null) {
            return address;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            address = found.get(0);
        } catch (IOException e) {
            return null;
        }
        geocodingCache.put(latitude, longitude, address);
        return address;
    }
}
