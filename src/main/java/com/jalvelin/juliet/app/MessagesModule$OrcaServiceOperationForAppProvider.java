/*
 * Builds a service operation aimed at OrcaService, with the injected thread utility. Its context
 * is the module's application rather than an injected Context, so it never depends on which
 * Context binding is in force. A new operation is made per call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.server.OrcaService;

class MessagesModule$OrcaServiceOperationForAppProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaServiceOperationForAppProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaServiceOperationForApp();
	}

	public OrcaServiceOperation provideOrcaServiceOperationForApp() {
		return new OrcaServiceOperation(module.application, OrcaService.class, getInstance(AndroidThreadUtil.class));
	}
}
