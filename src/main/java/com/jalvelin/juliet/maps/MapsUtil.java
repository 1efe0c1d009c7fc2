/*
 * Builds map URIs from a message's coordinates: a static image request sized by the caller and a
 * viewer link. Both are centered on the same latitude,longitude pair at zoom 15, and each returns
 * null when the message carries no coordinates.
 */
package com.jalvelin.juliet.maps;

import android.net.Uri;

import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.threads.Message;

public class MapsUtil {

    public MapsUtil() {
    }

    public Uri getStaticMapUri(Message message, int width, int height) {
        Uri uri = null;
        Coordinates coordinates = message.getCoordinates();

        if (coordinates == null)  return uri;

        // The center is written as latitude,longitude using Double.toString, so 48.85 and 2.35
        // give 48.85,2.35.
        String center = (new StringBuilder()).append(Double.toString(coordinates.getLatitude())).append(",").append(Double.toString(coordinates.getLongitude())).toString();
        android.net.Uri.Builder builder = Uri.parse("http://maps.google.com/maps/api/staticmap").buildUpon();
        builder.appendQueryParameter("center", center);
        // The size uses the WIDTHxHEIGHT form, so 240 and 150 give 240x150.
        builder.appendQueryParameter("size", String.format("%dx%d", new Object[]{Integer.valueOf(width), Integer.valueOf(height)}));
        builder.appendQueryParameter("zoom", "15");
        builder.appendQueryParameter("markers", buildMarkers(message, center));
        builder.appendQueryParameter("sensor", "false");
        uri = builder.build();
        return uri;
    }

    public Uri getMapUri(Message message) {
        Uri uri = null;
        Coordinates coordinates = message.getCoordinates();
        if (coordinates == null) return uri;

        String center = (new StringBuilder()).append(Double.toString(coordinates.getLatitude())).append(",").append(Double.toString(coordinates.getLongitude())).toString();
        android.net.Uri.Builder builder = Uri.parse("http://maps.google.com/maps").buildUpon();
        // The same center string is passed as both q and ll.
        builder.appendQueryParameter("q", center);
        builder.appendQueryParameter("ll", center);
        builder.appendQueryParameter("z", "15");
        uri = builder.build();

        return uri;
    }

    /**
     * Produces color:green, an optional label segment, then the center, each separated by a pipe,
     * for example color:green|48.85,2.35.
     */
    private String buildMarkers(Message message,
                                String center) {
        String label = getLabel(message);
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("color:green|");
        if (label != null)
            stringbuilder.append("label:").append(label).append("|");

        stringbuilder.append(center);
        return stringbuilder.toString();
    }

    private String getLabel(Message message) {
        return null;
    }
}
