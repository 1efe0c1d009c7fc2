/*
 * Supplies the MQTT settings by asking the injector for the whole OrcaConfig and returning its
 * getMqttConfig() result, so this provider builds no config object of its own.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaMqttConfigProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaMqttConfigProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaMqttConfig();
	}

	public OrcaMqttConfig provideOrcaMqttConfig() {
		return getInstance(OrcaConfig.class).getMqttConfig();
	}
}
