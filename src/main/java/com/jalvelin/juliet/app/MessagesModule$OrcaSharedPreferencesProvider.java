package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

class MessagesModule$OrcaSharedPreferencesProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaSharedPreferencesProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaSharedPreferences();
	}

	/**
	 * Only the thread utility is injected; the application's default preferences are opened on
	 * it before it is handed out. A new preferences object is built on each call.
	 */
	public OrcaSharedPreferences provideOrcaSharedPreferences() {
		OrcaSharedPreferences prefs = new OrcaSharedPreferences(getInstance(AndroidThreadUtil.class));
		prefs.init(module.application);
		return prefs;
	}
}
