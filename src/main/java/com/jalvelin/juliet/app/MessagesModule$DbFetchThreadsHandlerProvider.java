/*
 * Supplies a DbFetchThreadsHandler: get() delegates to createDbFetchThreadsHandler. That method
 * resolves the threads database, the thread-users fetch handler, the property helper, participant
 * serialization and the clock.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.database.DbFetchThreadUsersHandler;
import com.jalvelin.juliet.database.DbFetchThreadsHandler;
import com.jalvelin.juliet.database.DbParticipantsSerialization;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbFetchThreadsHandlerProvider extends AbstractProvider {

	MessagesModule$DbFetchThreadsHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbFetchThreadsHandler();
	}

	/**
	 * Takes the same thread-users handler type as the single-thread fetch provider, but no
	 * attachment, share, coordinate or media serializers and no message cache. Each call builds a
	 * new instance.
	 */
	public DbFetchThreadsHandler createDbFetchThreadsHandler() {
		return new DbFetchThreadsHandler(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(DbFetchThreadUsersHandler.class), getInstance(DbThreadsPropertyUtil.class), getInstance(DbParticipantsSerialization.class), getInstance(DbClock.class));
	}

	final MessagesModule module;
}
