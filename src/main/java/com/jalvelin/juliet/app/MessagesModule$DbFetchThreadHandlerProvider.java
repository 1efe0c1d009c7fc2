/*
 * Assembles a DbFetchThreadHandler for the injector: get() calls createDbFetchThreadHandler, which
 * resolves ten dependencies and hands them to the constructor. They are the threads database, the
 * threads property helper and the thread-users fetch handler. Next come five serializers, for
 * participants, attachments, shares, coordinates and media resources, and last the message cache
 * and the clock.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbAttachmentSerialization;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.database.DbCoordinatesSerialization;
import com.jalvelin.juliet.database.DbFetchThreadHandler;
import com.jalvelin.juliet.database.DbFetchThreadUsersHandler;
import com.jalvelin.juliet.database.DbMediaResourceSerialization;
import com.jalvelin.juliet.database.DbMessageCache;
import com.jalvelin.juliet.database.DbParticipantsSerialization;
import com.jalvelin.juliet.database.DbSharesSerialization;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbFetchThreadHandlerProvider extends AbstractProvider {

	MessagesModule$DbFetchThreadHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbFetchThreadHandler();
	}

	/**
	 * The database is requested with the ThreadsDb qualifier, so it reads the threads store; every
	 * other argument is resolved by type alone. The order must match the constructor, and a new
	 * handler is created on each call.
	 */
	public DbFetchThreadHandler createDbFetchThreadHandler() {
		return new DbFetchThreadHandler(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(DbThreadsPropertyUtil.class), getInstance(DbFetchThreadUsersHandler.class), getInstance(DbParticipantsSerialization.class), getInstance(DbAttachmentSerialization.class), getInstance(DbSharesSerialization.class), getInstance(DbCoordinatesSerialization.class), getInstance(DbMediaResourceSerialization.class), getInstance(DbMessageCache.class), getInstance(DbClock.class));
	}

	final MessagesModule module;
}
