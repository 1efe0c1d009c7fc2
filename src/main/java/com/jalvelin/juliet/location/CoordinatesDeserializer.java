package com.jalvelin.juliet.location;

import com.jalvelin.juliet.common.util.JSONUtil;

import org.codehaus.jackson.JsonNode;

/**
 * Reads the coordinates object of a message as the API and push payloads carry it:
 * {latitude, longitude, accuracy?, altitude?, altitude_accuracy?, heading?, speed?}, numbers or
 * numeric strings. Optional fields that are absent or null stay absent.
 */
public class CoordinatesDeserializer {

  /**
   * Returns null for a missing or null node, or one without latitude and longitude.
   */
  public Coordinates deserialize(JsonNode node) {
    if (!JSONUtil.hasValue(node)
            || !JSONUtil.hasValue(node.get("latitude"))
            || !JSONUtil.hasValue(node.get("longitude"))) {
      return null;
    }
    return Coordinates.newBuilder()
            .setLatitude(JSONUtil.asDouble(node.get("latitude")))
            .setLongitude(JSONUtil.asDouble(node.get("longitude")))
            .setAccuracy(optionalFloat(node.get("accuracy")))
            .setAltitude(JSONUtil.hasValue(node.get("altitude"))
                    ? JSONUtil.asDouble(node.get("altitude")) : null)
            .setAltitudeAccuracy(optionalFloat(node.get("altitude_accuracy")))
            .setHeading(optionalFloat(node.get("heading")))
            .setSpeed(optionalFloat(node.get("speed")))
            .build();
  }

  private static Float optionalFloat(JsonNode value) {
    return JSONUtil.hasValue(value) ? (float) JSONUtil.asDouble(value) : null;
  }
}
