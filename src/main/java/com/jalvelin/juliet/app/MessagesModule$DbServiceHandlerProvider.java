/*
 * Supplies DbServiceHandler, which draws the other database handlers together. Its get() delegates
 * to createDbServiceHandler, which resolves DataCache, both fetch handlers, both thread insert
 * handlers, the property helper and the threads database. It also resolves shared preferences, app
 * config serialization, the collection merger and DbCache.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.database.DbCache;
import com.jalvelin.juliet.database.DbFetchThreadHandler;
import com.jalvelin.juliet.database.DbFetchThreadsHandler;
import com.jalvelin.juliet.database.DbInsertThreadUsersHandler;
import com.jalvelin.juliet.database.DbInsertThreadsHandler;
import com.jalvelin.juliet.database.DbServiceHandler;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;

class MessagesModule$DbServiceHandlerProvider extends AbstractProvider {

	MessagesModule$DbServiceHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbServiceHandler();
	}

	/**
	 * Eleven arguments are passed in constructor order, and resolving them pulls in many of the
	 * providers shown here, including DataCache with its six collaborators. A new service handler
	 * is built on each call.
	 */
	public DbServiceHandler createDbServiceHandler() {
		return new DbServiceHandler(getInstance(DataCache.class), getInstance(DbFetchThreadsHandler.class), getInstance(DbFetchThreadHandler.class), getInstance(DbInsertThreadsHandler.class), getInstance(DbInsertThreadUsersHandler.class), getInstance(DbThreadsPropertyUtil.class), getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(OrcaSharedPreferences.class), getInstance(AppConfigSerialization.class), getInstance(MessagesCollectionMerger.class), getInstance(DbCache.class));
	}

	final MessagesModule module;
}
