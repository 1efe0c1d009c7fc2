package com.jalvelin.hdpinkcheetah.util;

import android.net.Uri;

public class LocationUtils {

    /**
     * A static map image centred on the point with a marker there, e.g. size "480x160" for height
     * 160 and width 480.
     */
    public static String buildMapUrl(double latitude, double longitude, int zoom, int height,
            int width) {
        String center = Double.toString(latitude) + "," + Double.toString(longitude);
        Uri.Builder builder = Uri.parse("http://maps.google.com/maps/api/staticmap").buildUpon();
        builder.appendQueryParameter("center", center);
        builder.appendQueryParameter("zoom", Integer.toString(zoom));
        builder.appendQueryParameter("size", width + "x" + height);
        builder.appendQueryParameter("markers", center);
        builder.appendQueryParameter("sensor", "true");
        return builder.build().toString();
    }
}
