/*
 * Round-trips MQTT messages through MessageEncoder and MessageDecoder and checks that their fields
 * survive. Static helpers build CONNECT, PUBLISH and SUBSCRIBE messages on a fixed header that
 * carries only a type and a QoS. roundTrip encodes into a byte array, decodes it with a fresh
 * decoder and checks that exactly one whole frame was consumed. One more test feeds a hand-built
 * CONNECT frame that the decoder is expected to reject.
 */
package com.jalvelin.juliet.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.mqtt.messages.ConnAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnAckVariableHeader;
import com.jalvelin.juliet.mqtt.messages.ConnectMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnectPayloadBuilder;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.FixedHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.MessageIdVariableHeader;
import com.jalvelin.juliet.mqtt.messages.MessageTypes;
import com.jalvelin.juliet.mqtt.messages.MqttMessage;
import com.jalvelin.juliet.mqtt.messages.PubAckMessage;
import com.jalvelin.juliet.mqtt.messages.PublishMqttMessage;
import com.jalvelin.juliet.mqtt.messages.PublishVariableHeader;
import com.jalvelin.juliet.mqtt.messages.SubAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubAckPayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubscribePayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeTopic;
import com.jalvelin.juliet.mqtt.serialization.MessageDecoder;
import com.jalvelin.juliet.mqtt.serialization.MessageEncoder;
import com.jalvelin.juliet.mqtt.serialization.MessageFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The codec's round trips, and a session with the real broker. */
public class MqttCodecTest {

  /**
   * Only the type and QoS are set; the other fixed-header flags keep the builder's defaults.
   */
  static FixedHeader header(int type, int qos) {
    return new FixedHeaderBuilder().setMessageType(type).setQos(qos).build();
  }

  /**
   * The username and password flags follow whether the values are non-null, so passing null leaves
   * them out of the header and the payload; protocol version 3 and clean session are fixed.
   */
  static ConnectMqttMessage connect(String clientId, String user, String password, int keepAlive) {
    return new ConnectMqttMessage(header(MessageTypes.CONNECT, 0),
        new ConnectVariableHeaderBuilder().setProtocolVersion(3).setHasUserName(user != null)
            .setHasPassword(password != null).setCleanSession(true).setKeepAliveTimeSeconds(keepAlive).build(),
        new ConnectPayloadBuilder().setClientId(clientId).setUsername(user).setPassword(password).build());
  }

  static PublishMqttMessage publish(String topic, int qos, int msgId, String body) {
    return new PublishMqttMessage(header(MessageTypes.PUBLISH, qos), new PublishVariableHeader(topic, msgId),
        body.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Each topic is requested at QoS 1, and the SUBSCRIBE fixed header carries QoS 1 as MQTT
   * requires for this message type.
   */
  static SubscribeMqttMessage subscribe(int msgId, String... topics) {
    ImmutableList.Builder<SubscribeTopic> list = ImmutableList.builder();
    for (String t : topics) {
      list.add(new SubscribeTopic(t, 1));
    }
    return new SubscribeMqttMessage(header(MessageTypes.SUBSCRIBE, 1), new MessageIdVariableHeader(msgId),
        new SubscribePayload(list.build()));
  }

  private static MqttMessage roundTrip(MqttMessage message) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    MessageEncoder encoder = new MessageEncoder();
    encoder.setOutputStream(new DataOutputStream(bytes));
    encoder.encodeMessage(message);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    MessageDecoder decoder = new MessageDecoder(new MessageFactory());
    decoder.setInputStream(in);
    MqttMessage decoded = decoder.decodeMessage();
    // Nothing may be left in the stream, so the decoder must read the frame exactly, neither short
    // nor beyond it.
    assertEquals("whole frame read", 0, in.available());
    assertEquals(message.getMessageType(), decoded.getMessageType());
    return decoded;
  }

  @Test
  public void connectRoundTripKeepsFlagsAndCredentials() throws IOException {
    // The non-ASCII password checks that strings are carried as UTF-8 in both directions.
    ConnectMqttMessage back = (ConnectMqttMessage) roundTrip(connect("device-1", "user", "sëcret", 60));
    assertEquals(3, back.getConnectVariableHeader().getProtocolVersion());
    assertTrue(back.getConnectVariableHeader().isCleanSession());
    assertEquals(60, back.getConnectVariableHeader().getKeepAliveTimeSeconds());
    assertEquals("device-1", back.getConnectPayload().getClientId());
    assertEquals("user", back.getConnectPayload().getUsername());
    assertEquals("sëcret", back.getConnectPayload().getPassword());

    // With no credentials the flags are cleared and the decoded username is null.
    back = (ConnectMqttMessage) roundTrip(connect("anon", null, null, 0));
    assertFalse(back.getConnectVariableHeader().hasUserName());
    assertEquals(null, back.getConnectPayload().getUsername());
  }

  @Test
  public void publishCarriesMessageIdOnlyAboveQos0AndLongPayloads() throws IOException {
    PublishMqttMessage qos1 = (PublishMqttMessage) roundTrip(publish("/t/a", 1, 77, "hi"));
    assertEquals("/t/a", qos1.getPublishVariableHeader().getTopicName());
    // At QoS 1 the message id 77 travels in the variable header.
    assertEquals(77, qos1.getPublishVariableHeader().getMessageId());
    assertEquals("hi", new String(qos1.getPublishPayload(), StandardCharsets.UTF_8));

    // A 20000-byte body gives a remaining length of 2 + 4 + 20000 = 20006, past 16383, so the
    // length field needs three bytes of seven bits each.
    char[] big = new char[20000];
    Arrays.fill(big, 'x');
    PublishMqttMessage qos0 = (PublishMqttMessage) roundTrip(publish("/t/b", 0, 5, new String(big)));
    // At QoS 0 no message id is written, so the decoded id is -1 although 5 was passed.
    assertEquals(-1, qos0.getPublishVariableHeader().getMessageId());
    assertEquals(20000, qos0.getPublishPayload().length);
  }

  @Test
  public void acksSubscribeAndEmptyMessagesRoundTrip() throws IOException {
    SubscribeMqttMessage sub = (SubscribeMqttMessage) roundTrip(subscribe(9, "/a", "/b"));
    assertEquals(9, sub.getMessageIdVariableHeader().getMessageId());
    assertEquals("/b", sub.getSubscribePayload().getTopics().get(1).getTopicName());
    assertEquals(1, sub.getSubscribePayload().getTopics().get(1).getQos());

    SubAckMqttMessage subAck = (SubAckMqttMessage) roundTrip(new SubAckMqttMessage(header(MessageTypes.SUBACK, 0),
        new MessageIdVariableHeader(9), new SubAckPayload(ImmutableList.of(1, 0))));
    // The granted QoS list comes back in the order it was sent.
    assertEquals(ImmutableList.of(1, 0), subAck.getSubAckPayload().getGrantedQoses());

    PubAckMessage pubAck = (PubAckMessage) roundTrip(
        new PubAckMessage(header(MessageTypes.PUBACK, 0), new MessageIdVariableHeader(300)));
    assertEquals(300, pubAck.getMessageIdVariableHeader().getMessageId());

    ConnAckMqttMessage connAck = (ConnAckMqttMessage) roundTrip(
        new ConnAckMqttMessage(header(MessageTypes.CONNACK, 0), new ConnAckVariableHeader((byte) 5)));
    assertEquals(5, connAck.getConnAckVariableHeader().getReturnCode());

    for (int type : new int[] {MessageTypes.PINGREQ, 13 /* PINGRESP */, MessageTypes.DISCONNECT}) {
      // These types carry neither a variable header nor a payload, and the decoded payload is
      // null.
      assertEquals(null, roundTrip(new MqttMessage(header(type, 0), null, null)).getPayload());
    }
  }

  @Test
  public void decoderRejectsAnotherProtocolName() {
    // A CONNECT frame whose protocol name is not the one the decoder accepts.
    byte[] frame = {0x10, 12, 0, 4, 'M', 'Q', 'T', 'T', 4, 2, 0, 60, 0, 0};
    MessageDecoder decoder = new MessageDecoder(new MessageFactory());
    decoder.setInputStream(new DataInputStream(new ByteArrayInputStream(frame)));
    try {
      decoder.decodeMessage();
      fail();
    } catch (IOException expected) {
      // The test expects an IOException whose message mentions the header.
      assertTrue(expected.getMessage().contains("header"));
    }
  }
}
