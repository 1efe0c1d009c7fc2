/*
 * Writes messages in the byte layout the decoder reads: one fixed header byte holding type, dup,
 * QoS and retain, then the remaining length in seven-bit groups, then the variable header and
 * payload for the type. Each encode method computes the remaining length from the parts it will
 * write before writing anything, so the counts and the writes must stay in step. The output stream
 * must be set with setOutputStream first. Each supported message is flushed as soon as it is
 * written.
 */
package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.ConnAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnectMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnectPayload;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeader;
import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.MessageIdVariableHeader;
import com.jalvelin.juliet.mqtt.messages.MessageTypes;
import com.jalvelin.juliet.mqtt.messages.MqttMessage;
import com.jalvelin.juliet.mqtt.messages.PubAckMessage;
import com.jalvelin.juliet.mqtt.messages.PublishMqttMessage;
import com.jalvelin.juliet.mqtt.messages.PublishVariableHeader;
import com.jalvelin.juliet.mqtt.messages.SubAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubscribeMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubscribePayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeTopic;
import com.jalvelin.juliet.mqtt.messages.UnsubAckMqttMessage;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Encodes an MqttMessage to the wire
 */
public class MessageEncoder {

    /**
     * Set by setOutputStream and shared by every encodeMessage call.
     */
    private DataOutputStream outputStream;


    public void setOutputStream(DataOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Dispatches on the type code and casts to the matching subclass, so a message whose code does
     * not match its class throws ClassCastException. Types without a case, such as 10, throw
     * IllegalArgumentException. Synchronized so that whole messages from different threads don't
     * interleave on the shared stream.
     */
    public synchronized void encodeMessage(MqttMessage message) throws IOException {
        switch (message.getMessageType()) {
            case MessageTypes.CONNECT:
                encodeConnect((ConnectMqttMessage) message);
                break;
            case MessageTypes.CONNACK:
                encodeConnAck((ConnAckMqttMessage) message);
                break;
            // PINGRESP, PINGREQ and DISCONNECT are only a header byte and a zero remaining length.
            case 13: // PINGRESP
            case MessageTypes.PINGREQ:
            case MessageTypes.DISCONNECT:
                encodeEmptyMessage(message);
                break;
            case MessageTypes.PUBACK:
                encodePubAck((PubAckMessage) message);
                break;
            case MessageTypes.SUBSCRIBE:
                encodeSubscribe((SubscribeMqttMessage) message);
                break;
            case MessageTypes.SUBACK:
                encodeSubAck((SubAckMqttMessage) message);
                break;
            case MessageTypes.PUBLISH:
                encodePublish((PublishMqttMessage) message);
                break;
            case 11: // UNSUBACK
                encodeUnsubAck((UnsubAckMqttMessage) message);
                break;
            default:
                throw new IllegalArgumentException("Unknown message type: " + message.getMessageType());
        }
    }

    private void encodeConnect(ConnectMqttMessage message) throws IOException {
        FixedHeader fixedHeader = message.getFixedHeader();
        ConnectVariableHeader variableHeader = message.getConnectVariableHeader();
        ConnectPayload payload = message.getConnectPayload();

        byte[] clientIdBytes = toUtf8Bytes(payload.getClientId());
        // Strings go out length-prefixed, so each one counts two bytes plus its UTF-8 length.
        int variablePart = 2 + clientIdBytes.length;

        String willTopic = payload.getWillTopic();
        // Null optional strings become empty arrays, and each field is counted and written only
        // under its flag, so a set flag with a null value sends a zero-length string.
        byte[] willTopicBytes = willTopic != null ? toUtf8Bytes(willTopic) : new byte[0];
        String willMessage = payload.getWillMessage();
        byte[] willMessageBytes = willMessage != null ? toUtf8Bytes(willMessage) : new byte[0];
        if (variableHeader.hasWillFlag()) {
            variablePart += 2 + willTopicBytes.length;
            variablePart += 2 + willMessageBytes.length;
        }

        String username = payload.getUsername();
        byte[] usernameBytes = username != null ? toUtf8Bytes(username) : new byte[0];
        if (variableHeader.hasUserName()) {
            variablePart += 2 + usernameBytes.length;
        }

        String password = payload.getPassword();
        byte[] passwordBytes = password != null ? toUtf8Bytes(password) : new byte[0];
        if (variableHeader.hasPassword()) {
            variablePart += 2 + passwordBytes.length;
        }

        // 12 is the 8-byte protocol name (two length bytes plus six letters) plus the version
        // byte, the flags byte and the 2-byte keep-alive. With client id "abc" and no flags,
        // variablePart is 5 and the remaining length is 17.
        int fixedPart = 12;
        int remainingLength = variablePart + fixedPart;

        // Fixed header (1 byte)
        outputStream.writeByte(encodeFixedHeaderByte(fixedHeader));

        // Remaining Length (1-4 bytes)
        encodeRemainingLength(remainingLength);

        // Variable part
        // Protocol name - MQIsdp
        outputStream.writeByte(0); // 1 byte
        // The length prefix 0, 6 and the six ASCII letters form the "MQIsdp" string that the
        // decoder checks.
        outputStream.writeByte(6); // 2 byte
        outputStream.writeByte('M'); // 3
        outputStream.writeByte('Q'); // 4
        outputStream.writeByte('I'); // 5
        outputStream.writeByte('s'); // 6
        outputStream.writeByte('d'); // 7
        outputStream.writeByte('p'); // 8
        // Version - 1 byte
        outputStream.write(variableHeader.getProtocolVersion());
        // Connect flags
        outputStream.write(encodeConnectFlags(variableHeader));

        // keepalive
        outputStream.writeShort(variableHeader.getKeepAliveTimeSeconds());

        // now the payload
        outputStream.writeShort(clientIdBytes.length);
        outputStream.write(clientIdBytes, 0, clientIdBytes.length);
        // Order must match the decoder: client id, will topic, will message, username, then
        // password.
        if (variableHeader.hasWillFlag()) {
            outputStream.writeShort(willTopicBytes.length);
            outputStream.write(willTopicBytes,0 ,willTopicBytes.length);
            outputStream.writeShort(willMessageBytes.length);
            outputStream.write(willMessageBytes, 0, willMessageBytes.length);
        }
        if (variableHeader.hasUserName()) {
            outputStream.writeShort(usernameBytes.length);
            outputStream.write(usernameBytes, 0, usernameBytes.length);
        }
        if (variableHeader.hasPassword()) {
            outputStream.writeShort(passwordBytes.length);
            outputStream.write(passwordBytes, 0, passwordBytes.length);
        }

        // Flushing pushes the whole message out of any buffer before the method returns.
        outputStream.flush();
    }

    /**
     * Builds the flags byte with the same masks the decoder tests. Username, password and clean
     * session give 0x80 | 0x40 | 0x02 = 0xC2, and will QoS 1 adds 0x08.
     */
    private int encodeConnectFlags(ConnectVariableHeader variableHeader) {
        int connectFlags = 0;
        // 1st bit
        if (variableHeader.hasUserName()) {
            connectFlags |= 0x80;
        }
        // 2nd bit
        if (variableHeader.hasPassword()) {
            connectFlags |= 0x40;
        }
        // 3rd bit
        if (variableHeader.isWillRetain()) {
            connectFlags |= 0x20;
        }
        // 4th and 5th bits
        connectFlags |= (variableHeader.getWillQos() & 0x03) << 3;
        // 6th bit
        if (variableHeader.hasWillFlag()) {
            connectFlags |= 0x04;
        }
        // 7th
        if (variableHeader.isCleanSession()) {
            connectFlags |= 0x02;
        }

        return connectFlags;
    }

    /**
     * A CONNACK is always four bytes: the header, remaining length 2, a zero byte that the decoder
     * skips, and the return code.
     */
    private void encodeConnAck(ConnAckMqttMessage message) throws IOException {
        // Fixed header (1 byte)
        outputStream.writeByte(encodeFixedHeaderByte(message.getFixedHeader()));

        // Remaining length (1 byte)
        outputStream.writeByte(2);

        // 2 bytes of variable header
        outputStream.writeByte(0);
        outputStream.writeByte(message.getConnAckVariableHeader().getReturnCode());
        outputStream.flush();
    }

    /**
     * Topic names are converted twice, once to count and once to write, so both passes must give
     * the same bytes. One topic "a/b" at QoS 1 gives a payload of 6 and a remaining length of 8.
     */
    private void encodeSubscribe(SubscribeMqttMessage message) throws IOException {
        FixedHeader fixedHeader = message.getFixedHeader();
        MessageIdVariableHeader variableHeader = message.getMessageIdVariableHeader();
        SubscribePayload payload = message.getSubscribePayload();

        // the payload is topic names and qos, each length-prefixed
        int payloadLength = 0;
        for (SubscribeTopic topic : payload.getTopics()) {
            payloadLength += 2;
            payloadLength += toUtf8Bytes(topic.getTopicName()).length;
            payloadLength += 1; // Qos
        }

        // variable header (2 bytes - message ID)
        int remainingLength = 2 + payloadLength;

        // Fixed header - 1 byte
        this.outputStream.writeByte(encodeFixedHeaderByte(fixedHeader));
        // Remaining length (1 - 4 bytes)
        encodeRemainingLength(remainingLength);
        // Variable Header - 2 bytes for msg id
        int msgId = variableHeader.getMessageId();
        // writeShort sends the low 16 bits big-endian, matching the decoder's two-byte id read.
        this.outputStream.writeShort(msgId);
        // payload
        for (SubscribeTopic topic : payload.getTopics()) {
            byte[] topicName = toUtf8Bytes(topic.getTopicName());
            this.outputStream.writeShort(topicName.length);
            this.outputStream.write(topicName, 0, topicName.length);
            // write(int) sends only the low eight bits of the QoS.
            this.outputStream.write(topic.getQos());
        }
        this.outputStream.flush();
    }

    /**
     * Remaining length is the 2-byte id plus one byte per granted QoS, so three QoS values give 5.
     */
    private void encodeSubAck(SubAckMqttMessage message) throws IOException {
        // variable header is 2 bytes message id
        int remainingLength = 2;
        // payload is the list of QoSs
        remainingLength += message.getSubAckPayload().getGrantedQoses().size();
        int numberOfBytesToEncodeRemainingLength = remainingLengthSize(remainingLength);
        int totalLength = 1 + numberOfBytesToEncodeRemainingLength + remainingLength;

        outputStream.writeByte(encodeFixedHeaderByte(message.getFixedHeader()));
        encodeRemainingLength(remainingLength);
        outputStream.writeShort(message.getMessageIdVariableHeader().getMessageId());
        for (int qos : message.getSubAckPayload().getGrantedQoses()) {
            // writeByte sends the low eight bits of each QoS.
            outputStream.writeByte(qos);
        }
        outputStream.flush();
    }

    /**
     * A PUBACK is always four bytes: the header, remaining length 2, and the 16-bit message id.
     */
    private void encodePubAck(PubAckMessage message) throws IOException {
        outputStream.writeByte(encodeFixedHeaderByte(message.getFixedHeader()));
        encodeRemainingLength(2);
        outputStream.writeShort(message.getMessageIdVariableHeader().getMessageId());
        outputStream.flush();
    }

    /**
     * Same four-byte layout as PUBACK: the header, length 2, and the message id.
     */
    private void encodeUnsubAck(UnsubAckMqttMessage message) throws IOException {
        int remainingLength = 2;
        int numberOfBytesToEncodeRemainingLength = remainingLengthSize(remainingLength);
        int totalLength = 1 + numberOfBytesToEncodeRemainingLength + remainingLength;

        outputStream.writeByte(encodeFixedHeaderByte(message.getFixedHeader()));
        encodeRemainingLength(remainingLength);
        outputStream.writeShort(message.getMessageIdVariableHeader().getMessageId());
        outputStream.flush();
    }


    /**
     * Topic "t" at QoS 0 with a 5-byte payload gives 2 + 1 + 5 = 8; at QoS 1 the id adds 2, for
     * 10.
     */
    private void encodePublish(PublishMqttMessage message) throws IOException {
        FixedHeader fixedHeader = message.getFixedHeader();
        PublishVariableHeader variableHeader = message.getPublishVariableHeader();
        byte[] payload = message.getPublishPayload();

        byte[] topicNameBytes = toUtf8Bytes(variableHeader.getTopicName());
        int variablePart = 2 + topicNameBytes.length;

        // The message id is counted and written only when QoS is above zero, just as the decoder
        // reads it.
        if (fixedHeader.getQos() > 0) {
            // only QoS > 0 includes the message id
            variablePart += 2;
        }
        // The payload array must be non-null; an empty array sends just the topic and optional id.
        int payloadPart = payload.length;
        int remainingLength = variablePart + payloadPart;

        // Fixed header (1 byte)
        outputStream.writeByte(encodeFixedHeaderByte(fixedHeader));
        // Remaining lenth
        encodeRemainingLength(remainingLength);

        // topic
        outputStream.writeShort(topicNameBytes.length);
        outputStream.write(topicNameBytes, 0, topicNameBytes.length);
        if (fixedHeader.getQos() > 0) {
            // message id
            outputStream.writeShort(variableHeader.getMessageId());
        }
        // payload
        outputStream.write(payload, 0, payload.length);
        outputStream.flush();
    }

    /**
     * Two bytes: the header and a zero remaining length.
     */
    private void encodeEmptyMessage(MqttMessage message) throws IOException {
        FixedHeader fixedHeader = message.getFixedHeader();
        outputStream.writeByte(encodeFixedHeaderByte(fixedHeader));
        outputStream.writeByte(0);
        outputStream.flush();
    }

    // Fixed header is a bitfield:
    private int encodeFixedHeaderByte(FixedHeader fixedHeader) {
        // PUBLISH at QoS 1 with retain gives 0x30 | 0x02 | 0x01 = 0x33, which the decoder splits
        // back the same way.
        int fixedHeaderByte = 0;
        fixedHeaderByte |= fixedHeader.getMessageType() << 4;
        if (fixedHeader.isDup()) {
            fixedHeaderByte |= 0x08;
        }
        // next 2 bits are QoS
        fixedHeaderByte |= fixedHeader.getQos() << 1;
        // last bit is retain
        if (fixedHeader.isRetain()) {
            fixedHeaderByte |= 1;
        }
        return fixedHeaderByte;
    }

    // Write the Remaining Length, 7 bits per byte
    private void encodeRemainingLength(int len) throws IOException {
        // Emits the low seven bits first and sets 0x80 while more remain, so 321 becomes 0xC1
        // 0x02. The do-while still writes one 0x00 byte for a length of zero.
        do {
            int digit = len % 128;
            len /= 128;
            if (len > 0) {
                digit |= 0x80;
            }
            outputStream.writeByte(digit);
        } while (len > 0);
    }

    // return the number of bytes to encode remaining length
    private int remainingLengthSize(int len) {
        // Uses the same loop as encodeRemainingLength to count bytes: 127 needs 1, 128 needs 2,
        // and 321 needs 2.
        int size = 0;
        do {
            len /= 128;
            size++;
        } while (len > 0);
        return size;
    }

    private byte[] toUtf8Bytes(String value) {
        try {
            // Calling getBytes on a null string throws NullPointerException, which is why the
            // connect encoder checks its optional strings for null first.
            return value.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new RuntimeException(e);
        }
    }


}
