/*
 * Supplies a DbInsertFriendUsersHandler for the users database: get() delegates to
 * createDbInsertFriendUsersHandler. That method gathers user serialization, the
 * MyNameLookupBuilder from the neighbouring provider, a NameSplitter and the users property
 * helper.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler.MyNameLookupBuilder;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;

class MessagesModule$DbInsertFriendUsersHandlerProvider extends AbstractProvider {

	MessagesModule$DbInsertFriendUsersHandlerProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDbInsertFriendUsersHandler();
	}

	/**
	 * The last argument is a provider for the MeUser-qualified User rather than a User itself, so
	 * the current user is obtained through it later instead of being fixed at construction. A new
	 * handler is built per call.
	 */
	public DbInsertFriendUsersHandler createDbInsertFriendUsersHandler() {
		return new DbInsertFriendUsersHandler(getAnnotatedInstance(SQLiteDatabase.class, UsersDb.class), getInstance(UserSerialization.class), getInstance(DbInsertFriendUsersHandler.MyNameLookupBuilder.class), getInstance(NameSplitter.class), getInstance(DbUsersPropertyUtil.class), getProvider(User.class, MeUser.class));
	}

	final MessagesModule module;
}
