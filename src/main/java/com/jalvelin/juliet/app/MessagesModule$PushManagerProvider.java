/*
 * Builds a new push manager on each call. It wires the module's application, the C2DM registrar,
 * the MQTT push service manager, sign-in, network and analytics helpers, and the system alarm
 * service.
 */
package com.jalvelin.juliet.app;

import android.app.AlarmManager;
import android.content.Context;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.net.OrcaNetworkManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.push.PushManager;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;
import com.jalvelin.juliet.push.mqtt.MqttPushServiceManager;

class MessagesModule$PushManagerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PushManagerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePushManager();
	}

	public PushManager providePushManager() {
		// The alarm service is fetched from the application with ALARM_SERVICE and cast, not
		// injected. The service operation comes as a FromApplication provider, so a fresh
		// operation can be obtained on each use rather than one fixed at construction.
		return new PushManager(module.application, getInstance(C2DMRegistrar.class), getInstance(MqttPushServiceManager.class),
				getProvider(OrcaServiceOperation.class, FromApplication.class), getInstance(OrcaAuthenticationManager.class),
				getInstance(OrcaNetworkManager.class), (AlarmManager)module.application.getSystemService(Context.ALARM_SERVICE), getInstance(AnalyticsLogger.class));
	}
}
