/*
 * Supplies a FacebookUserIterator over the users database, with get() delegating to the create
 * method.
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.UserSerialization;

class MessagesModule$FacebookUserIteratorProvider extends AbstractProvider {

	MessagesModule$FacebookUserIteratorProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createFacebookUserIterator();
	}

	/**
	 * Uses the UsersDb-qualified database and UserSerialization, the same serializer the
	 * thread-user handlers take. Each call constructs a new iterator.
	 */
	public FacebookUserIterator createFacebookUserIterator() {
		return new FacebookUserIterator(getAnnotatedInstance(SQLiteDatabase.class, UsersDb.class), getInstance(UserSerialization.class));
	}

	final MessagesModule module;
}
