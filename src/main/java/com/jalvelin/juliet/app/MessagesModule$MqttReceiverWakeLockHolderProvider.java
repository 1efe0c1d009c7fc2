/*
 * Provides an MqttReceiverWakeLockHolder that wraps the OrcaWakeLockManager obtained through
 * getInstance.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.push.mqtt.MqttReceiverWakeLockHolder;

class MessagesModule$MqttReceiverWakeLockHolderProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MqttReceiverWakeLockHolderProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMqttReceiverWakeLockHolder();
    }

    public MqttReceiverWakeLockHolder createMqttReceiverWakeLockHolder()
    {
        return new MqttReceiverWakeLockHolder(getInstance(OrcaWakeLockManager.class));
    }
}
