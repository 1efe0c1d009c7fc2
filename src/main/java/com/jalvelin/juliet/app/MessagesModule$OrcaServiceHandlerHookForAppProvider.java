package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.push.PushManager;

class MessagesModule$OrcaServiceHandlerHookForAppProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaServiceHandlerHookForAppProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaServiceHandlerHookForApp();
	}

	/**
	 * The data manager, push manager, preferences and sign-in are each resolved once here, when the hook is
	 * built.
	 */
	public OrcaServiceHandlerHookForApp provideOrcaServiceHandlerHookForApp() {
		return new OrcaServiceHandlerHookForApp(getInstance(OrcaDataManager.class), getInstance(PushManager.class), getInstance(OrcaSharedPreferences.class),
				getInstance(OrcaAuthenticationManager.class));
	}
}
