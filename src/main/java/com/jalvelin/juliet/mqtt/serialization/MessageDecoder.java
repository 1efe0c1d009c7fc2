/*
 * Reads one whole message per call from a shared input stream. It decodes the fixed header first,
 * then the variable header and the payload through two short-lived helper decoders, and finally
 * builds a message object with the injected MessageFactory. The remaining length from the fixed
 * header passes from the variable header decoder to the payload decoder as a running count. A
 * message is rejected unless that count ends at exactly zero. setInputStream must be called before
 * decodeMessage.
 */
package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.jalvelin.juliet.mqtt.messages.FixedHeaderBuilder;
import com.jalvelin.juliet.mqtt.messages.MqttMessage;
import com.google.common.base.Preconditions;

import java.io.DataInputStream;
import java.io.IOException;

public class MessageDecoder {

    /**
     * Set by setInputStream and used by every decodeMessage call; it can be replaced between
     * messages.
     */
    private DataInputStream inputStream;
    private final MessageFactory messageFactory;

    public MessageDecoder(MessageFactory messageFactory) {
        this.messageFactory = messageFactory;
    }

    public void setInputStream(DataInputStream inputStream) {
        this.inputStream = inputStream;
    }


    /**
     * Synchronized so that two threads calling it on one decoder don't interleave reads within a
     * message. Throws IllegalArgumentException when no stream has been set.
     */
    public synchronized MqttMessage decodeMessage() throws IOException {
        Preconditions.checkArgument(inputStream != null, "Stream not initialized");

        FixedHeader fixedHeader = decodeFixedHeader();

        // first check the fixed header to see how long we are going to read
        int remainingLength = fixedHeader.getRemainingLength();

        // now read the variable header
        MessageDecoder$VariableHeaderDecoder vhDecoder = new MessageDecoder$VariableHeaderDecoder(fixedHeader, remainingLength);
        Object variableHeader = vhDecoder.decodeVariableHeader(inputStream);
        // Whatever the variable header did not use becomes the payload's byte budget.
        int payloadLength =  vhDecoder.remainingLength;

        // finally the payload
        MessageDecoder$PayloadDecoder payloadDecoder = new MessageDecoder$PayloadDecoder(fixedHeader, variableHeader, payloadLength);
        Object payload = payloadDecoder.decodePayload(inputStream);

        // A nonzero count means the payload used fewer or more bytes than the fixed header
        // promised.
        if (payloadDecoder.remainingLength != 0) throw new IOException("Unexpected bytes remaining in payload");
        return messageFactory.createMessage(fixedHeader, variableHeader, payload);
    }

    private FixedHeader decodeFixedHeader() throws IOException {
        // now we read the very first byte as a int
        int firstByte = inputStream.readUnsignedByte();
        // First-byte layout: type in the top four bits, dup 0x08, QoS in 0x06, retain 0x01. For
        // 0x33 that gives PUBLISH, QoS 1, retain set.
        int messageType = firstByte >> 4;
        boolean dup = (firstByte & 0x08) == 0x08;
        int qosLevel = (firstByte & 0x06) >> 1;
        boolean retain = (firstByte & 0x01) != 0;

        // now read the remaining length
        int remainingLength = 0;
        int multiplier = 1;
        int lengthBytes = 0;
        // Each byte adds its low seven bits times a multiplier that grows by 128 per byte, and a
        // set top bit says another byte follows. Bytes 0xC1 0x02 give 65 + 2 * 128 = 321.
        while (true) {
            int digit = inputStream.readUnsignedByte();
            lengthBytes++;
            remainingLength += (digit & 0x7f ) * multiplier;
            if ((digit & 0x80) == 0) break;
            // A fifth length byte is refused, which caps the length at 268435455.
            if (lengthBytes >= 4) throw new IOException("Remaining length encoded in more than 4 bytes");
            multiplier *= 128;
        }

        FixedHeaderBuilder headerBuilder = new FixedHeaderBuilder();
        headerBuilder.setMessageType(messageType);
        headerBuilder.setDup(dup);
        headerBuilder.setQos(qosLevel);
        headerBuilder.setRetain(retain);
        headerBuilder.setRemainingLength(remainingLength);
        return headerBuilder.build();
    }

}
