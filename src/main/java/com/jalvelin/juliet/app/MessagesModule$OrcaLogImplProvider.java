/*
 * Injector provider for the log implementation: get() calls provideOrcaLogImpl, which builds a new
 * OrcaLogImpl on each call around the shared preferences taken from the injector.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.debug.OrcaLogImpl;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

class MessagesModule$OrcaLogImplProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaLogImplProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaLogImpl();
	}

	public OrcaLogImpl provideOrcaLogImpl() {
		return new OrcaLogImpl(getInstance(OrcaSharedPreferences.class));
	}
}
