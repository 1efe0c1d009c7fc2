/*
 * Provider whose get() returns a new service manager on each call, built from the owning module's
 * application and the presence manager resolved from the injector at that moment.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.server.OrcaServiceManager;

class MessagesModule$OrcaServiceManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaServiceManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaServiceManager();
	}

	public OrcaServiceManager provideOrcaServiceManager() {
		return new OrcaServiceManager(module.application, getInstance(PresenceManager.class));
	}
}
