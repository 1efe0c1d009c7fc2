/*
 * Supplies a DbInsertThreadUsersHandler from the threads database and UserSerialization, with
 * get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.database.DbInsertThreadUsersHandler;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.UserSerialization;

class MessagesModule$DbInsertThreadUsersHandlerProvider extends AbstractProvider {

	MessagesModule$DbInsertThreadUsersHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbInsertThreadUsersHandler();
	}

	/**
	 * Takes the same two dependencies as the thread-users fetch provider. It targets ThreadsDb,
	 * whereas the friend-users insert handler uses UsersDb. A new instance is made per call.
	 */
	public DbInsertThreadUsersHandler createDbInsertThreadUsersHandler() {
		return new DbInsertThreadUsersHandler(getAnnotatedInstance(SQLiteDatabase.class, ThreadsDb.class), getInstance(UserSerialization.class));
	}

	final MessagesModule module;
}
