/*
 * Builds a new wake-lock manager on each call around the system power service. That service is
 * fetched from the module's application with POWER_SERVICE and cast to PowerManager, rather than
 * being resolved through the injector.
 */
package com.jalvelin.juliet.app;

import android.content.Context;
import android.os.PowerManager;

import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$OrcaWakeLockManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaWakeLockManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaWakeLockManager();
	}

	public OrcaWakeLockManager provideOrcaWakeLockManager() {
		return new OrcaWakeLockManager((PowerManager)module.application.getSystemService(Context.POWER_SERVICE));
	}
}
