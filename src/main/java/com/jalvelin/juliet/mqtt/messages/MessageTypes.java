/*
 * Four-bit type codes from the high nibble of a message's first byte; the encoder and decoder
 * switch on them to pick each layout.
 */
package com.jalvelin.juliet.mqtt.messages;

public class MessageTypes {
    public static final int CONNECT = 1;
    public static final int CONNACK = 2;
    public static final int PUBLISH = 3;
    public static final int PUBACK = 4;
    public static final int SUBSCRIBE = 8;
    public static final int SUBACK = 9;
    public static final int PINGREQ = 12;
    public static final int DISCONNECT = 14;
}
