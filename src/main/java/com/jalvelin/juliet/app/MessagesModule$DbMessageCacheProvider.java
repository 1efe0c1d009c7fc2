/*
 * Supplies a DbMessageCache, which the fetch-thread handler receives as a dependency.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.DbMessageCache;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbMessageCacheProvider extends AbstractProvider {

	MessagesModule$DbMessageCacheProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbMessageCache();
	}

	/**
	 * Takes no arguments and returns a new cache on every call.
	 */
	public DbMessageCache createDbMessageCache() {
		return new DbMessageCache();
	}

	final MessagesModule module;
}
