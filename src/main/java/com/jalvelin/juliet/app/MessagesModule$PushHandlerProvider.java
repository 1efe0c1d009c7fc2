/*
 * Builds a new push handler on each call from the data cache, the notification manager and the
 * data-init lock, each resolved from the injector.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.push.PushHandler;

class MessagesModule$PushHandlerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PushHandlerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePushHandler();
	}

	public PushHandler providePushHandler() {
		// The service operation comes as a FromApplication provider, so the handler can get an
		// operation on each use, bound to the application-level binding.
		return new PushHandler(getInstance(DataCache.class), getInstance(OrcaNotificationManager.class),
				getProvider(OrcaServiceOperation.class, FromApplication.class), getInstance(MessagesDataInitLock.class));
	}
}
