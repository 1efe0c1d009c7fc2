/*
 * Creates an MqttPushServiceManager from the module's application and the PresenceManager resolved
 * by getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.push.mqtt.MqttPushServiceManager;

class MessagesModule$MqttPushServiceManagerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MqttPushServiceManagerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMqttPushServiceManager();
    }

    public MqttPushServiceManager createMqttPushServiceManager()
    {
        // The application is read from the enclosing module on each call, while the
        // PresenceManager comes from the injector lookup.
        return new MqttPushServiceManager(messagesModule.application, getInstance(PresenceManager.class));
    }
}
