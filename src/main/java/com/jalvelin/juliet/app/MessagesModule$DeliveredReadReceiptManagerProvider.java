/*
 * Supplies a DeliveredReadReceiptManager from the activity broadcaster, an operation provider,
 * DataCache and the MQTT connection manager, with get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.DeliveredReadReceiptManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;

class MessagesModule$DeliveredReadReceiptManagerProvider extends AbstractProvider {

	MessagesModule$DeliveredReadReceiptManagerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDeliveredReadReceiptManager();
	}

	/**
	 * OrcaServiceOperation is passed as a provider qualified by FromApplication rather than as one
	 * instance, so the manager obtains operations through it. DataCache and MqttConnectionManager
	 * are resolved by type.
	 */
	public DeliveredReadReceiptManager createDeliveredReadReceiptManager() {
		return new DeliveredReadReceiptManager(getInstance(OrcaActivityBroadcaster.class), getProvider(OrcaServiceOperation.class, FromApplication.class), getInstance(DataCache.class), getInstance(MqttConnectionManager.class));
	}

	final MessagesModule module;
}
