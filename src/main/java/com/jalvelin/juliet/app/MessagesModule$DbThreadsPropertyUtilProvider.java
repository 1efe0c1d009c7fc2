/*
 * Supplies a DbThreadsPropertyUtil bound to the threads database, with get() delegating to the
 * create method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbThreadsPropertyUtilProvider extends AbstractProvider {

	MessagesModule$DbThreadsPropertyUtilProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbThreadsPropertyUtil();
	}

	/**
	 * Needs only the ThreadsDb database. DbCache, DbServiceHandler and the thread fetch and thread
	 * insert handlers take this helper as an argument.
	 */
	public DbThreadsPropertyUtil createDbThreadsPropertyUtil() {
		return new DbThreadsPropertyUtil(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class));
	}

	final MessagesModule module;
}
