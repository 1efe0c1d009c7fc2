package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.location.Coordinates;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class DbCoordinatesSerialization {
    String toJson(Coordinates coordinates) {
        // null gives null, and fromJson maps null or empty back to null.
        if (coordinates == null) {
            return null;
        }
        ObjectNode coordinateNode = new ObjectNode(JsonNodeFactory.b);
        // Latitude and longitude are always written; every other field is written only when
        // present.
        coordinateNode.a("latitude", coordinates.getLatitude());
        coordinateNode.a("longitude", coordinates.getLongitude());

        if (coordinates.hasAccuracy()) {
            // Float fields are stored from floatValue() and cast back to float when read.
            coordinateNode.a(
                    "accuracy",
                    coordinates.getAccuracy().floatValue());
        }

        if (coordinates.hasAltitude()) {
            coordinateNode.a(
                    "altitude",
                    coordinates.getAltitude().doubleValue());
        }

        // The camelCase key "altitudeAccuracy" must stay identical in fromJson.
        if (coordinates.hasAltitudeAccuracy()) {
            coordinateNode.a(
                    "altitudeAccuracy",
                    coordinates.getAltitudeAccuracy().floatValue());
        }

        if (coordinates.hasHeading()) {
            coordinateNode.a(
                    "heading",
                    coordinates.getHeading().floatValue());
        }

        if (coordinates.hasSpeed()) {
            coordinateNode.a(
                    "speed",
                    coordinates.getSpeed().floatValue());
        }

        return coordinateNode.toString();
    }

    Coordinates fromJson(String coordinatesJson) {
        if (StringUtil.isEmpty(coordinatesJson)) {
            return null;
        }
        JsonNode coordinateNode = JSONUtil.parseJson(coordinatesJson);
        // An optional field whose b(...) check is false gets null, so a field that was absent when
        // written stays absent after a round trip.
        return Coordinates.newBuilder()
            .setLatitude(JSONUtil.asDouble(coordinateNode.a("latitude")))
            .setLongitude(JSONUtil.asDouble(coordinateNode.a("longitude")))
            .setAccuracy(
                    coordinateNode.b("accuracy")
                            ? (float) JSONUtil.asDouble(coordinateNode.a("accuracy"))
                            : null)
            .setAltitude(
                    coordinateNode.b("altitude")
                            ? JSONUtil.asDouble(coordinateNode.a("altitude"))
                            : null)
            .setAltitudeAccuracy(
                    coordinateNode.b("altitudeAccuracy")
                            ? (float) JSONUtil.asDouble(coordinateNode.a("altitudeAccuracy"))
                            : null)
            .setHeading(
                    coordinateNode.b("heading")
                            ? (float) JSONUtil.asDouble(coordinateNode.a("heading"))
                            : null)
            .setSpeed(
                    coordinateNode.b("speed")
                            ? (float) JSONUtil.asDouble(coordinateNode.a("speed"))
                            : null)
            .build();
    }
}
