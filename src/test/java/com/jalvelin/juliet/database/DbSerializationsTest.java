/*
 * Checks that the database JSON serializations for participants, coordinates, shares and media
 * resources reject bad input with IllegalArgumentException. It also checks how
 * CoordinatesDeserializer reads location fields from API JSON.
 */
package com.jalvelin.juliet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.location.CoordinatesDeserializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbSerializationsTest {
  private final DbParticipantsSerialization participants = new DbParticipantsSerialization();
  private final DbSharesSerialization shares = new DbSharesSerialization();
  private final DbMediaResourceSerialization media = new DbMediaResourceSerialization();

  @Test
  public void malformedJsonIsRejected() {
    // Each block expects fromJson to throw; fail() runs only if the call returns.
    try {
      participants.fromJson("[{\"id\":");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      new DbCoordinatesSerialization().fromJson("{\"latitude\":1,");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      shares.fromJson("not json");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      // This JSON is well formed, so the rejection comes from its type value, which is not a
      // recognised media type.
      media.fromJson("{\"uri\":\"file:///a\",\"type\":\"HOLOGRAM\"}");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void coordinatesDeserializerReadsApiFieldsAndSkipsIncompleteOnes() {
    CoordinatesDeserializer deserializer = new CoordinatesDeserializer();
    // The latitude is given as a numeric string and still reads as 37.5; the null heading counts
    // as absent, like fields that are left out.
    Coordinates coordinates = deserializer.deserialize(JSONUtil.parseJson(
        "{\"latitude\":\"37.5\",\"longitude\":-122.25,\"altitude\":12.5,"
            + "\"altitude_accuracy\":3,\"heading\":null}"));
    assertEquals(37.5, coordinates.getLatitude(), 0);
    assertEquals(12.5, coordinates.getAltitude(), 0);
    assertEquals(3f, coordinates.getAltitudeAccuracy(), 0f);
    assertTrue(!coordinates.hasHeading() && !coordinates.hasSpeed() && !coordinates.hasAccuracy());
    // A latitude without a longitude gives null, and so does a null node.
    assertNull(deserializer.deserialize(JSONUtil.parseJson("{\"latitude\":1}")));
    assertNull(deserializer.deserialize(null));
  }
}
