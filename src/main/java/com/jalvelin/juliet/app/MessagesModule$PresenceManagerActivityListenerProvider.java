/*
 * Provides the activity listener by asking the injector for the presence manager and returning the
 * listener that manager exposes. No new listener is built here; the result is whatever object the
 * manager holds.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.presence.PresenceManager.MyActivityListener;

class MessagesModule$PresenceManagerActivityListenerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PresenceManagerActivityListenerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideActivityListener();
	}

	public PresenceManager.MyActivityListener provideActivityListener() {
		return getInstance(PresenceManager.class).getActivityListener();
	}
}
