/*
 * Supplies the nested DbInsertFriendUsersHandler.MyNameLookupBuilder, which combines the users
 * database with a NameSplitter, with get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$DbInsertFriendUsersHandlerMyNameLookupBuilder extends AbstractProvider {

	MessagesModule$DbInsertFriendUsersHandlerMyNameLookupBuilder(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbInsertFriendUsersHandlerMyNameLookupBuilder();
	}

	/**
	 * Unlike the thread handlers, this reads the database bound under UsersDb.
	 * DbInsertFriendUsersHandler's provider requests this builder by type, and each call makes a
	 * new builder.
	 */
	public DbInsertFriendUsersHandler.MyNameLookupBuilder createDbInsertFriendUsersHandlerMyNameLookupBuilder() {
		return new DbInsertFriendUsersHandler.MyNameLookupBuilder(getAnnotatedInstance(SQLiteDatabase.class, UsersDb.class), getInstance(NameSplitter.class));
	}

	final MessagesModule module;
}
