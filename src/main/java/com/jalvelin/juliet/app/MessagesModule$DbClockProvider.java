/*
 * Supplies a DbClock, with get() delegating to createDbClock, which needs no dependencies.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbClockProvider extends AbstractProvider {

	MessagesModule$DbClockProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbClock();
	}

	/**
	 * Each call returns a fresh DbClock.
	 */
	public DbClock createDbClock() {
		return new DbClock();
	}

	final MessagesModule module;
}
