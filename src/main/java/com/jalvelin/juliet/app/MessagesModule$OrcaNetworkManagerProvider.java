/*
 * Provider whose get() builds a new network manager on each call, from the application held by the
 * owning module and the activity broadcaster taken from the injector.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.net.OrcaNetworkManager;

class MessagesModule$OrcaNetworkManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaNetworkManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaNetworkManager();
	}

	public OrcaNetworkManager provideOrcaNetworkManager() {
		return new OrcaNetworkManager(module.application, getInstance(OrcaActivityBroadcaster.class));
	}
}
