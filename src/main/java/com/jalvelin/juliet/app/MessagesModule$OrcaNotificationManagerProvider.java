/*
 * Provider whose get() builds a new notification manager on each call. It passes the module's
 * application together with the settings, presence, rendering, threading and sign-in helpers, each
 * resolved from the injector when the manager is built.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.MessagesForegroundProviderUri;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.notify.MessagingNotificationRenderer;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.presence.PresenceManager;

class MessagesModule$OrcaNotificationManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaNotificationManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaNotificationManager();
	}

	public OrcaNotificationManager provideOrcaNotificationManager() {
		// The last argument is a String bound under the MessagesForegroundProviderUri annotation;
		// asking for a plain String would not select this binding, so the annotation is what picks
		// the value.
		return new OrcaNotificationManager(module.application, getInstance(NotificationSettingsUtil.class), getInstance(PresenceManager.class),
				getInstance(MessagingNotificationRenderer.class), getInstance(AndroidThreadUtil.class), getInstance(OrcaAuthenticationManager.class),
				getInstance(String.class, MessagesForegroundProviderUri.class));
	}
}
