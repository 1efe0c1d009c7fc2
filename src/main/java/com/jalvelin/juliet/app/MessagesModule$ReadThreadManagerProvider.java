/*
 * Builds a new read-thread manager on each call from the activity broadcaster and threads cache,
 * resolved immediately. It also receives a provider of service operations under FromApplication,
 * so operations come from the application-level binding each time one is requested.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.ReadThreadManager;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;

class MessagesModule$ReadThreadManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$ReadThreadManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideReadThreadManager();
	}

	public ReadThreadManager provideReadThreadManager() {
		return new ReadThreadManager(getInstance(OrcaActivityBroadcaster.class), getProvider(OrcaServiceOperation.class, FromApplication.class),
				getInstance(ThreadsCache.class));
	}
}
