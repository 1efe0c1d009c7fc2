/*
 * Builds a new pre-processing service handler on each call. It is given the whole injected set of
 * service handler hooks, looked up by an unannotated key made from the Set<OrcaServiceHandlerHook>
 * type literal.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.server.PreProcessingServiceHandler;
import com.google.inject.Key;

class MessagesModule$PreProcessingServiceHandlerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PreProcessingServiceHandlerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePreProcessingServiceHandler();
	}

	public PreProcessingServiceHandler providePreProcessingServiceHandler() {
		return new PreProcessingServiceHandler(getInstance(Key.get(new MessagesModule$PreProcessingServiceHandlerProvider$1(this))));
	}
}
