package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.FixedHeader;
import com.google.common.base.Charsets;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Base class for variable header and payload decoders
 */
class MessageDecoder$BaseDecoder {

    protected FixedHeader fixedHeader;
    protected int remainingLength;

    MessageDecoder$BaseDecoder(FixedHeader fixedHeader, int remainingLength) {
        this.fixedHeader = fixedHeader;
        this.remainingLength = remainingLength;
    }

    /**
     * Reads a length prefixed String from the input stream and returns it
     */
    protected String readString(DataInputStream inputStream) throws IOException {
        int stringLength = readLengthPrefix(inputStream);
        byte[] stringBytes = new byte[stringLength];
        inputStream.readFully(stringBytes);

        remainingLength -= stringLength;
        return new String(stringBytes, Charsets.UTF_8.name());
    }

    /**
     * reads a length prefixed int
     */
    protected int readLengthPrefix(DataInputStream inputStream) throws IOException {
        int msb = inputStream.readUnsignedByte();
        int lsb = inputStream.readUnsignedByte();
        remainingLength -= 2;
        return msb << 8 | lsb;
    }
}
