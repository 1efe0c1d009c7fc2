package com.jalvelin.juliet.mqtt.messages;

/**
 * Variable Header containing a message id.
 */
public class MessageIdVariableHeader {

    private final int messageId;

    public MessageIdVariableHeader(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}
