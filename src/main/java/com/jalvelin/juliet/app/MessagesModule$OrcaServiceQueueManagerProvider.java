/*
 * Provider whose get() returns a new service queue manager on each call, built only from the
 * application held by the owning module; nothing is requested from the injector.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;

class MessagesModule$OrcaServiceQueueManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaServiceQueueManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaServiceQueueManager();
	}

	public OrcaServiceQueueManager provideOrcaServiceQueueManager() {
		return new OrcaServiceQueueManager(module.application);
	}
}
