/*
 * Supplies a DbCache built over the threads database, with get() delegating to createDbCache.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbCache;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbCacheProvider extends AbstractProvider {

	MessagesModule$DbCacheProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbCache();
	}

	/**
	 * Asks for the SQLiteDatabase bound under ThreadsDb, not the UsersDb one, and pairs it with
	 * DbThreadsPropertyUtil. A new DbCache is made on each call.
	 */
	public DbCache createDbCache() {
		return new DbCache(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(DbThreadsPropertyUtil.class));
	}

	final MessagesModule module;
}
