/*
 * Reads the payload that follows a decoded variable header, choosing the layout from the fixed
 * header's message type. It starts from the byte count that the variable header decoder left over.
 * It spends that count with the inherited readString and readLengthPrefix helpers or by hand, so
 * afterwards remainingLength shows how many bytes of the message went unread. The caller treats
 * anything but zero as an error. Only the CONNECT payload needs the already decoded variable
 * header, which supplies its flags.
 */
package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.ConnectPayload;
import com.jalvelin.juliet.mqtt.messages.ConnectPayloadBuilder;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeader;
import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.MessageTypes;
import com.jalvelin.juliet.mqtt.messages.SubAckPayload;
import com.jalvelin.juliet.mqtt.messages.SubscribePayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeTopic;
import com.jalvelin.juliet.mqtt.messages.UnsubscribePayload;
import com.google.common.collect.Lists;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Decodes payloads for each MQTT msg type
 */
class MessageDecoder$PayloadDecoder extends MessageDecoder$BaseDecoder {

    /**
     * The variable header of the same message; only the CONNECT branch uses it, casting it to
     * ConnectVariableHeader to read its flags.
     */
    private Object variableHeader;

    MessageDecoder$PayloadDecoder(FixedHeader fixedHeader, Object variableHeader, int remainingLength) {
        super(fixedHeader, remainingLength);
        this.variableHeader = variableHeader;
    }

    /**
     * Types without a payload return null without reading and leave remainingLength unchanged, so
     * any extra bytes make the caller throw. PUBACK, PINGREQ and DISCONNECT fall to the default
     * and read nothing either; codes 10, 11 and 13 appear as literals.
     */
    final Object decodePayload(DataInputStream inputStream) throws IOException {
        switch (fixedHeader.getMessageType()) {
            case MessageTypes.CONNECT:
                return decodeConnectPayload(inputStream);
            case MessageTypes.CONNACK:
            case 13: // PINGRESP
            case 11: // UNSUBACK
                return null;
            case MessageTypes.PUBLISH:
                return decodeRawPayload(inputStream);
            case MessageTypes.SUBSCRIBE:
                return decodeSubscribePayload(inputStream);
            case MessageTypes.SUBACK:
                return decodeSubAckPayload(inputStream);
            case 10: // UNSUBSCRIBE
                return decodeUnsubscribePayload(inputStream);
            default:
                return null;
        }
    }

    private ConnectPayload decodeConnectPayload(DataInputStream inputStream) throws IOException {
        ConnectVariableHeader varHeader = (ConnectVariableHeader) variableHeader;
        ConnectPayloadBuilder payloadBuilder = new ConnectPayloadBuilder();

        String clientId = null, willTopic = null, willMessage = null, username = null, password = null;

        // Client id, always the first one in the stream
        clientId = readString(inputStream);

        // Will topic and will message appear only when the will flag is set, and then always as a
        // pair.
        if (varHeader.hasWillFlag()) {
            willTopic = readString(inputStream);
            willMessage = readString(inputStream);
        }
        // Username and password are read only while bytes remain, so a flag set without its string
        // leaves that field null instead of reading past this message.
        if (remainingLength > 0) {
            if (varHeader.hasUserName()) {
                username = readString(inputStream);
            }
            if (varHeader.hasPassword()) {
                password = readString(inputStream);
            }
        }

        // Absent fields are passed as null, so the built payload carries null for them.
        payloadBuilder.setClientId(clientId);
        payloadBuilder.setWillTopic(willTopic);
        payloadBuilder.setWillMessage(willMessage);
        payloadBuilder.setUsername(username);
        payloadBuilder.setPassword(password);

        return payloadBuilder.build();
    }

    private SubscribePayload decodeSubscribePayload(DataInputStream inputStream) throws IOException {
        List<SubscribeTopic> topics = Lists.newArrayList();
        // Each entry is a length-prefixed topic name followed by one QoS byte; "a/b" at QoS 1 uses
        // 2 + 3 + 1 = 6 bytes. The loop stops once the count reaches zero or below, and a negative
        // count is caught by the caller's check.
        while (remainingLength > 0) {
            String topicName = readString(inputStream);
            int qos = inputStream.readUnsignedByte();
            remainingLength--;
            topics.add(new SubscribeTopic(topicName, qos));
        }
        return new SubscribePayload(topics);
    }

    private SubAckPayload decodeSubAckPayload(DataInputStream inputStream) throws IOException {
        List<Integer> grantedQoses = Lists.newArrayList();
        // Each byte is one granted QoS, so the list length equals the bytes left; 0x01 gives 1,
        // and 0x81 also gives 1.
        while (remainingLength > 0) {
            // only the first two bits are used
            int qos = (inputStream.readUnsignedByte() & 0x03);
            remainingLength--;
            grantedQoses.add(qos);
        }
        return new SubAckPayload(grantedQoses);
    }

    private UnsubscribePayload decodeUnsubscribePayload(DataInputStream inputStream) throws IOException {
        List<String> topicNames = Lists.newArrayList();
        // Topic names follow back to back, each with its own two-byte length, until the count runs
        // out.
        while (remainingLength > 0) {
            topicNames.add(readString(inputStream));
        }
        return new UnsubscribePayload(topicNames);
    }

    private byte[] decodeRawPayload(DataInputStream inputStream) throws IOException {
        // A negative count means the variable header read more bytes than the fixed header
        // announced.
        if (remainingLength < 0) throw new IOException("Invalid remaining length for payload");
        byte[] payload = new byte[remainingLength];
        inputStream.readFully(payload);
        // A PUBLISH payload takes every remaining byte, so the count is set to zero and passes the
        // caller's check.
        remainingLength = 0;
        return payload;
    }
}
