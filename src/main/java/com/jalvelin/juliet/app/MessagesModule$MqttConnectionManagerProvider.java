/*
 * Builds an MqttConnectionManager from the application, the device id generator, the
 * authentication manager, the activity broadcaster, the connectivity service, the MQTT
 * configuration, SSL support and two feature flags. get forwards to the typed factory method,
 * which makes a new manager on each call.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jalvelin.juliet.annotations.IsDeliveredReadReceiptEnabled;
import com.jalvelin.juliet.annotations.IsPresenceEnabled;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;

class MessagesModule$MqttConnectionManagerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$MqttConnectionManagerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createMqttConnectionManager();
    }

    public MqttConnectionManager createMqttConnectionManager()
    {
        // ConnectivityManager is fetched from the application, not from the injector.
        // OrcaMqttConfig and both Boolean flags are passed as providers, and the IsPresenceEnabled
        // and IsDeliveredReadReceiptEnabled qualifiers keep the two Boolean bindings apart.
        return new MqttConnectionManager(messagesModule.application, getInstance(UniqueIdForDeviceGenerator.class), getInstance(OrcaAuthenticationManager.class), getInstance(OrcaActivityBroadcaster.class), (ConnectivityManager)messagesModule.application.getSystemService(Context.CONNECTIVITY_SERVICE), getInstance(OrcaConfig.class), getProvider(OrcaMqttConfig.class), getInstance(MqttSsl.class), getProvider(Boolean.class, IsPresenceEnabled.class), getProvider(Boolean.class, IsDeliveredReadReceiptEnabled.class));
    }
}
