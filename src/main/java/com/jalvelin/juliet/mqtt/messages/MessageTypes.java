package com.jalvelin.juliet.mqtt.messages;

public class MessageTypes {

}
