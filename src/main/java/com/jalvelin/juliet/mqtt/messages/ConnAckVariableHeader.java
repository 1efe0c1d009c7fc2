/*
 * Holds the single return-code byte of a CONNACK variable header, as the decoder reads it and the
 * encoder writes it.
 */
package com.jalvelin.juliet.mqtt.messages;

public class ConnAckVariableHeader {

    private final byte returnCode;

    public ConnAckVariableHeader(byte returnCode) {
        this.returnCode = returnCode;
    }

    public byte getReturnCode() {
        return returnCode;
    }
}
