/*
 * Reads the variable header that follows the fixed header, choosing the layout from the message
 * type. It counts down the inherited remainingLength for each byte it takes. The caller hands the
 * leftover count to the payload decoder, so every byte read here must be subtracted, either by the
 * inherited helpers or by hand.
 */
package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.ConnAckVariableHeader;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeader;
import com.jalvelin.juliet.mqtt.messages.ConnectVariableHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.MessageIdVariableHeader;
import com.jalvelin.juliet.mqtt.messages.MessageTypes;
import com.jalvelin.juliet.mqtt.messages.PublishVariableHeader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the variable header for each MQTT message type
 */
class MessageDecoder$VariableHeaderDecoder extends MessageDecoder$BaseDecoder {

    MessageDecoder$VariableHeaderDecoder(FixedHeader fixedHeader, int remainingLength) {
        super(fixedHeader, remainingLength);
    }

    /**
     * SUBSCRIBE, SUBACK, UNSUBSCRIBE, UNSUBACK and PUBACK share a header that is only a 16-bit
     * message id. Other types, such as PINGREQ and DISCONNECT, read no bytes here and get null.
     */
    final Object decodeVariableHeader(DataInputStream inputStream) throws IOException {
        switch (fixedHeader.getMessageType()) {
            case MessageTypes.CONNECT:
                return decodeConnectVariableHeader(inputStream);
            case MessageTypes.CONNACK:
                return decodeConnAckVariableHeader(inputStream);
            case MessageTypes.PUBLISH:
                return decodePublishVariableHeader(inputStream);
            case MessageTypes.SUBSCRIBE:
            case MessageTypes.SUBACK:
            case 10: // UNSUBSCRIBE
            case 11: // UNSUBACK
            case MessageTypes.PUBACK:
                return decodeMessageIdVariableHeader(inputStream);
            default:
                return null; // no variable header for other message types
        }
    }


    private ConnectVariableHeader decodeConnectVariableHeader(DataInputStream inputStream) throws IOException {
        String protocolName = readString(inputStream);

        // The protocol name must be exactly "MQIsdp"; anything else closes the whole stream before
        // throwing, so no further messages can be read from it.
        if (!"MQIsdp".equals(protocolName)) {
            inputStream.close();
            throw new IOException("Invalid input - missing header");
        }

        // Read as a signed byte, so version bytes above 127 come out negative.
        int protocolVersion = inputStream.readByte();
        int connectFlags = inputStream.readUnsignedByte();
        // Version and flags are single bytes read directly, so they are subtracted by hand.
        // Together with the 8-byte protocol name and the 2-byte keep-alive, this header uses 12
        // bytes, the same fixed part the encoder adds.
        remainingLength -= 2;
        int keepAliveSeconds = readLengthPrefix(inputStream);

        ConnectVariableHeaderBuilder headerBuilder = new ConnectVariableHeaderBuilder();
        headerBuilder.setProtocolVersion(protocolVersion);
        // Flag bits from high to low are username 0x80, password 0x40, will retain 0x20, will QoS
        // in 0x18, will flag 0x04 and clean session 0x02; bit 0x01 is ignored. For 0xC2, username,
        // password and clean session are set and will QoS is 0.
        headerBuilder.setHasUserName((connectFlags & 0x80) == 0x80);
        headerBuilder.setHasPassword((connectFlags & 0x40) == 0x40);
        headerBuilder.setWillRetain((connectFlags & 0x20) == 0x20);
        headerBuilder.setWillQos((connectFlags & 0x18) >> 3);
        headerBuilder.setWillFlag((connectFlags & 0x04) == 0x04);
        headerBuilder.setCleanSession((connectFlags & 0x02) == 0x02);
        headerBuilder.setKeepAliveTimeSeconds(keepAliveSeconds);
        return headerBuilder.build();
    }

    /**
     * The CONNACK header is two bytes: the first is read and dropped, and the second is the return
     * code, kept signed.
     */
    private ConnAckVariableHeader decodeConnAckVariableHeader(DataInputStream inputStream) throws IOException {
        /// unused byte
        inputStream.readUnsignedByte();
        byte returnCode = inputStream.readByte();

        // decrement our remaining count
        remainingLength -= 2;
        return new ConnAckVariableHeader(returnCode);
    }


    /**
     * Big-endian 16-bit id read through readLengthPrefix, which also subtracts the two bytes;
     * bytes 0x01 0x02 give 258.
     */
    private MessageIdVariableHeader decodeMessageIdVariableHeader(DataInputStream inputStream) throws IOException {
        int messageId = readLengthPrefix(inputStream);
        return new MessageIdVariableHeader(messageId);
    }

    private PublishVariableHeader decodePublishVariableHeader(DataInputStream inputStream) throws IOException {
        String topicName = readString(inputStream);
        // -1 marks a QoS 0 publish, which carries no id on the wire; ids read from the stream
        // range from 0 to 65535, so they never collide with it.
        int messageId = -1;
        if (fixedHeader.getQos() > 0) {
            // only decode if QoS > 0
            messageId = readLengthPrefix(inputStream);
        }
        return new PublishVariableHeader(topicName, messageId);
    }
}
