/*
 * Supplies a DataCache to the injector: get() hands off to createDataCache, which resolves six
 * collaborators and passes them to the DataCache constructor. The six are the authentication
 * manager, the MQTT connection manager, and the threads, location, app config and chat visibility
 * caches.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.AppConfigCache;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;

class MessagesModule$DataCacheProvider extends AbstractProvider {

	MessagesModule$DataCacheProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDataCache();
	}

	/**
	 * Builds a new DataCache on each call, and the arguments must follow the constructor's
	 * parameter order.
	 */
	public DataCache createDataCache() {
		return new DataCache(getInstance(OrcaAuthenticationManager.class), getInstance(MqttConnectionManager.class), getInstance(ThreadsCache.class), getInstance(LocationCache.class), getInstance(AppConfigCache.class), getInstance(ChatVisibilityCache.class));
	}

	final MessagesModule module;
}
