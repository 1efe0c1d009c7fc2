/*
 * Supplies a DbFetchThreadUsersHandler by pairing the threads database with UserSerialization,
 * with get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbFetchThreadUsersHandler;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.UserSerialization;

class MessagesModule$DbFetchThreadUsersHandlerProvider extends AbstractProvider {

	MessagesModule$DbFetchThreadUsersHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbFetchThreadUsersHandler();
	}

	/**
	 * Uses the same ThreadsDb-qualified database that the thread fetch handlers read, and
	 * constructs a new handler on every call.
	 */
	public DbFetchThreadUsersHandler createDbFetchThreadUsersHandler() {
		return new DbFetchThreadUsersHandler(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(UserSerialization.class));
	}

	final MessagesModule module;
}
