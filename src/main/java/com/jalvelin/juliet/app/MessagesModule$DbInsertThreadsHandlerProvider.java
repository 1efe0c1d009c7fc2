/*
 * Supplies a DbInsertThreadsHandler: get() delegates to createDbInsertThreadsHandler, which
 * resolves the threads database, the property helper and a DbFetchThreadHandler. It also resolves
 * the five serializers the fetch handler uses, a MessagesCollectionMerger and a provider for the
 * current user.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbAttachmentSerialization;
import com.jalvelin.juliet.database.DbCoordinatesSerialization;
import com.jalvelin.juliet.database.DbFetchThreadHandler;
import com.jalvelin.juliet.database.DbInsertThreadsHandler;
import com.jalvelin.juliet.database.DbMediaResourceSerialization;
import com.jalvelin.juliet.database.DbParticipantsSerialization;
import com.jalvelin.juliet.database.DbSharesSerialization;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.users.User;

class MessagesModule$DbInsertThreadsHandlerProvider extends AbstractProvider {

	MessagesModule$DbInsertThreadsHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbInsertThreadsHandler();
	}

	/**
	 * Because a DbFetchThreadHandler is one of its arguments, resolving this handler also needs
	 * that fetch handler and, through it, its own dependencies. The MeUser User is passed as a
	 * provider rather than as an instance, and the argument order must follow the constructor.
	 */
	public DbInsertThreadsHandler createDbInsertThreadsHandler() {
		return new DbInsertThreadsHandler(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(DbThreadsPropertyUtil.class), getInstance(DbFetchThreadHandler.class), getInstance(DbParticipantsSerialization.class), getInstance(DbAttachmentSerialization.class), getInstance(DbSharesSerialization.class), getInstance(DbCoordinatesSerialization.class), getInstance(DbMediaResourceSerialization.class), getInstance(MessagesCollectionMerger.class), getProvider(User.class, MeUser.class));
	}

	final MessagesModule module;
}
