/*
 * Supplies a DbUsersPropertyUtil over the users database, with get() delegating to the create
 * method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbUsersPropertyUtilProvider extends AbstractProvider {

	MessagesModule$DbUsersPropertyUtilProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbUsersPropertyUtil();
	}

	/**
	 * Mirrors the threads property helper but uses the UsersDb qualifier;
	 * DbInsertFriendUsersHandler takes it as a dependency.
	 */
	public DbUsersPropertyUtil createDbUsersPropertyUtil() {
		return new DbUsersPropertyUtil(getAnnotatedInstance(SQLiteDatabase.class, UsersDb.class));
	}

	final MessagesModule module;
}
