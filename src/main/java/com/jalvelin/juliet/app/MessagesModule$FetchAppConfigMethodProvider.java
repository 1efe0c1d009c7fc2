/*
 * Supplies a FetchAppConfigMethod configured with the app type and AppConfigSerialization, with
 * get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.FetchAppConfigMethod;

class MessagesModule$FetchAppConfigMethodProvider extends AbstractProvider {

	MessagesModule$FetchAppConfigMethodProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createFetchAppConfigMethod();
	}

	/**
	 * AppConfigSerialization is the same type DbServiceHandler receives. OrcaAppType is resolved
	 * unqualified from this package, and a new method object is made per call.
	 */
	public FetchAppConfigMethod createFetchAppConfigMethod() {
		return new FetchAppConfigMethod(getInstance(OrcaAppType.class), getInstance(AppConfigSerialization.class));
	}

	final MessagesModule module;
}
