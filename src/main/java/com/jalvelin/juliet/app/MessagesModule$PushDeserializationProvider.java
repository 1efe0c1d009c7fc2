/*
 * Builds a new push deserializer on each call from the data cache, coordinates deserializer,
 * send-message manager and database clock, each resolved from the injector when the deserializer
 * is built.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.users.User;

class MessagesModule$PushDeserializationProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PushDeserializationProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePushDeserialization();
	}

	public PushDeserialization providePushDeserialization() {
		// The current user is passed as a provider under the MeUser annotation rather than as a
		// resolved User, so the deserializer looks it up when needed instead of fixing it at
		// construction.
		return new PushDeserialization(getInstance(DataCache.class), getProvider(User.class, MeUser.class),
				getInstance(CoordinatesDeserializer.class), getInstance(SendMessageManager.class), getInstance(DbClock.class));
	}
}
