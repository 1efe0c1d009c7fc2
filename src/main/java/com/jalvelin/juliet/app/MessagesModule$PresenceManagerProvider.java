/*
 * Builds a new presence manager on each call. The MQTT connection manager, activity broadcaster
 * and thread utility are resolved immediately; three further inputs are passed as providers.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.IsMoreMobileFriendsEnabled;
import com.jalvelin.juliet.annotations.IsPresenceEnabled;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.users.FacebookUserIterator;

class MessagesModule$PresenceManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PresenceManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePresenceManager();
	}

	public PresenceManager providePresenceManager() {
		// The user iterator and the two annotated Boolean flags go in as providers rather than
		// values, so the manager reads them later through the injector instead of capturing one
		// value here.
		return new PresenceManager(getInstance(MqttConnectionManager.class), getInstance(OrcaActivityBroadcaster.class), getProvider(FacebookUserIterator.class),
				getProvider(Boolean.class, IsPresenceEnabled.class), getInstance(AndroidThreadUtil.class),
				getProvider(Boolean.class, IsMoreMobileFriendsEnabled.class));
	}
}
