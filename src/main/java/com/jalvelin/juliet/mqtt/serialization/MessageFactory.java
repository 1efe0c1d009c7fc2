/*
 * Turns the separately decoded parts of one message into a typed MqttMessage subclass, choosing
 * the class by the fixed header's message type. The variable header and payload arrive as plain
 * Objects, so the caller must pass the types that match the message type, or the casts throw
 * ClassCastException.
 */
package com.jalvelin.juliet.mqtt.serialization;

import com.jalvelin.juliet.mqtt.messages.ConnAckMqttMessage;
import com.jalvelin.juliet.mqtt.messages.ConnAckVariableHeader;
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
import com.jalvelin.juliet.mqtt.messages.SubAckPayload;
import com.jalvelin.juliet.mqtt.messages.SubscribeMqttMessage;
import com.jalvelin.juliet.mqtt.messages.SubscribePayload;

/**
 * Builds the typed message for a decoded fixed header, variable header and payload
 */
public class MessageFactory {

    public MqttMessage createMessage(FixedHeader fixedHeader, Object variableHeader, Object payload) {
        // A type value matching no case also reaches the default branch and yields a plain
        // MqttMessage rather than an error.
        switch (fixedHeader.getMessageType()) {
            case MessageTypes.CONNECT:
                return new ConnectMqttMessage(fixedHeader, (ConnectVariableHeader) variableHeader, (ConnectPayload) payload);
            case MessageTypes.CONNACK:
                // CONNACK and PUBACK carry no payload, so the payload argument is dropped for
                // them.
                return new ConnAckMqttMessage(fixedHeader, (ConnAckVariableHeader) variableHeader);
            case MessageTypes.PUBLISH:
                // The PUBLISH payload stays raw bytes; interpreting them is left to whoever
                // handles the message.
                return new PublishMqttMessage(fixedHeader, (PublishVariableHeader) variableHeader, (byte[]) payload);
            case MessageTypes.PUBACK:
                return new PubAckMessage(fixedHeader, (MessageIdVariableHeader) variableHeader);
            // SUBSCRIBE and SUBACK share MessageIdVariableHeader, whose message id pairs a SUBACK
            // with its SUBSCRIBE.
            case MessageTypes.SUBSCRIBE:
                return new SubscribeMqttMessage(fixedHeader, (MessageIdVariableHeader) variableHeader, (SubscribePayload) payload);
            case MessageTypes.SUBACK:
                return new SubAckMqttMessage(fixedHeader, (MessageIdVariableHeader) variableHeader, (SubAckPayload) payload);
            default:
                // PINGREQ, PINGRESP, DISCONNECT, UNSUBSCRIBE, UNSUBACK: the header and payload are enough
                return new MqttMessage(fixedHeader, variableHeader, payload);
        }
    }
}
