package com.jalvelin.juliet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.threads.Share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbSerializationsTest {
  private final DbParticipantsSerialization participants = new DbParticipantsSerialization();
  private final DbSharesSerialization shares = new DbSharesSerialization();
  private final DbMediaResourceSerialization media = new DbMediaResourceSerialization();

  @Test
  public void participantsRoundTripAsListAndAlone() {
    ParticipantInfo messenger = ParticipantInfo.newBuilder().setId("fbid:1")
        .setUserKey("FACEBOOK:1").setDisplayName("Ann Lee").build();
    ParticipantInfo emailOnly = ParticipantInfo.newBuilder().setId("bo@example.com")
        .setDisplayName("Bo").setEmail("bo@example.com").build();
    ImmutableList<ParticipantInfo> list = ImmutableList.of(messenger, emailOnly);

    ImmutableList<ParticipantInfo> back = participants.fromJson(participants.toJson(list));
    assertEquals(list, back);
    assertTrue(!back.get(1).isMessengerUser());
    assertEquals(emailOnly, participants.participantFromJson(participants.toJson(emailOnly)));
    assertEquals(ImmutableList.of(), participants.fromJson(null));
    assertNull(participants.toJson((ParticipantInfo) null));
  }

  @Test
  public void sharesAndMediaRoundTrip() {
    Share share = new Share("Title", "example.com", null, "http://127.0.0.1/a", "http://127.0.0.1/i.png");
    Share back = shares.fromJson(shares.toJson(ImmutableList.of(share))).get(0);
    assertEquals("Title", back.getName());
    assertEquals("example.com", back.getCaption());
    assertNull(back.getDescription());
    assertEquals("http://127.0.0.1/i.png", back.getImageUrl());
    assertEquals("[]", shares.toJson(ImmutableList.<Share>of()));

    MediaResource photo = new MediaResource(Uri.parse("content://media/external/images/9"),
        MediaResource.Type.PHOTO, "image/png");
    MediaResource mediaBack = media.fromJson(media.toJson(photo));
    assertEquals(photo.getUri(), mediaBack.getUri());
    assertEquals(MediaResource.Type.PHOTO, mediaBack.getType());
    assertEquals("image/png", mediaBack.getMimeType());
    assertNull(media.fromJson(media.toJson(null)));
  }

  @Test
  public void attachmentsAndCoordinatesRoundTripKeepingAbsentFieldsAbsent() {
    AttachmentInfo attachment = new AttachmentInfoBuilder().setId("a1").setType(2)
        .setMimeType("image/png").setFilename("p.png").setFileSize(2048).build();
    DbAttachmentSerialization attachments = new DbAttachmentSerialization();
    AttachmentInfo back = attachments.fromJson(attachments.toJson(ImmutableList.of(attachment))).get(0);
    assertEquals("a1", back.getId());
    assertEquals(2, back.getType());
    assertEquals("p.png", back.getFilename());
    assertEquals(2048, back.getFileSize());

    DbCoordinatesSerialization coordinates = new DbCoordinatesSerialization();
    Coordinates where = coordinates.fromJson(coordinates.toJson(Coordinates.newBuilder()
        .setLatitude(1.5).setLongitude(2.5).setSpeed(3f).build()));
    assertEquals(2.5, where.getLongitude(), 0);
    assertEquals(3f, where.getSpeed(), 0f);
    assertTrue(!where.hasAccuracy() && !where.hasAltitude() && !where.hasHeading());
  }

  @Test
  public void malformedJsonIsRejected() {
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
      media.fromJson("{\"uri\":\"file:///a\",\"type\":\"HOLOGRAM\"}");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void coordinatesDeserializerReadsApiFieldsAndSkipsIncompleteOnes() {
    CoordinatesDeserializer deserializer = new CoordinatesDeserializer();
    Coordinates coordinates = deserializer.deserialize(JSONUtil.parseJson(
        "{\"latitude\":\"37.5\",\"longitude\":-122.25,\"altitude\":12.5,"
            + "\"altitude_accuracy\":3,\"heading\":null}"));
    assertEquals(37.5, coordinates.getLatitude(), 0);
    assertEquals(12.5, coordinates.getAltitude(), 0);
    assertEquals(3f, coordinates.getAltitudeAccuracy(), 0f);
    assertTrue(!coordinates.hasHeading() && !coordinates.hasSpeed() && !coordinates.hasAccuracy());
    assertNull(deserializer.deserialize(JSONUtil.parseJson("{\"latitude\":1}")));
    assertNull(deserializer.deserialize(null));
  }
}
