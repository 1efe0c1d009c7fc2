/*
 * Converts Coordinates to a JSON object string and back. Latitude and longitude are always
 * written. Accuracy, altitude, altitudeAccuracy, heading and speed are written only when their has
 * check is true. fromJson reads each optional key only if it is present, so both methods must use
 * the same key names.
 */
package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.location.Coordinates;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class DbCoordinatesSerialization {
    /**
     * Null coordinates give null rather than a JSON string.
     */
    String toJson(Coordinates coordinates) {
        if (coordinates == null) {
            return null;
        }
        ObjectNode coordinateNode = new ObjectNode(JsonNodeFactory.instance);
        // Example: latitude 1.5, longitude 2.5 and only a speed set give an object with just the
        // keys latitude, longitude and speed.
        coordinateNode.put("latitude", coordinates.getLatitude());
        coordinateNode.put("longitude", coordinates.getLongitude());

        // Accuracy, altitudeAccuracy, heading and speed are stored as floats; altitude is stored
        // as a double.
        if (coordinates.hasAccuracy()) {
            coordinateNode.put(
                    "accuracy",
                    coordinates.getAccuracy().floatValue());
        }

        if (coordinates.hasAltitude()) {
            coordinateNode.put(
                    "altitude",
                    coordinates.getAltitude().doubleValue());
        }

        if (coordinates.hasAltitudeAccuracy()) {
            coordinateNode.put(
                    "altitudeAccuracy",
                    coordinates.getAltitudeAccuracy().floatValue());
        }

        if (coordinates.hasHeading()) {
            coordinateNode.put(
                    "heading",
                    coordinates.getHeading().floatValue());
        }

        if (coordinates.hasSpeed()) {
            coordinateNode.put(
                    "speed",
                    coordinates.getSpeed().floatValue());
        }

        return coordinateNode.toString();
    }

    /**
     * A null or empty string gives null coordinates, matching what toJson writes for null input.
     */
    Coordinates fromJson(String coordinatesJson) {
        if (StringUtil.isEmpty(coordinatesJson)) {
            return null;
        }
        // The float fields are read with asDouble and then cast back to float.
        JsonNode coordinateNode = JSONUtil.parseJson(coordinatesJson);
        // An optional field whose has(...) check is false gets null, so a field that was absent when
        // written stays absent after a round trip.
        return Coordinates.newBuilder()
            .setLatitude(JSONUtil.asDouble(coordinateNode.get("latitude")))
            .setLongitude(JSONUtil.asDouble(coordinateNode.get("longitude")))
            .setAccuracy(
                    coordinateNode.has("accuracy")
                            ? (float) JSONUtil.asDouble(coordinateNode.get("accuracy"))
                            : null)
            .setAltitude(
                    coordinateNode.has("altitude")
                            ? JSONUtil.asDouble(coordinateNode.get("altitude"))
                            : null)
            .setAltitudeAccuracy(
                    coordinateNode.has("altitudeAccuracy")
                            ? (float) JSONUtil.asDouble(coordinateNode.get("altitudeAccuracy"))
                            : null)
            .setHeading(
                    coordinateNode.has("heading")
                            ? (float) JSONUtil.asDouble(coordinateNode.get("heading"))
                            : null)
            .setSpeed(
                    coordinateNode.has("speed")
                            ? (float) JSONUtil.asDouble(coordinateNode.get("speed"))
                            : null)
            .build();
    }
}
