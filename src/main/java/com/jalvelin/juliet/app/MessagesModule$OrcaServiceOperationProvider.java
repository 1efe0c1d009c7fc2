/*
 * Builds the same kind of service operation aimed at OrcaService. Unlike the app-level provider,
 * it takes its Context from the injector instead of module.application, so the result follows
 * whatever Context binding applies where it is requested.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.server.OrcaService;

class MessagesModule$OrcaServiceOperationProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaServiceOperationProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideOrcaServiceOperation();
	}

	public OrcaServiceOperation provideOrcaServiceOperation() {
		return new OrcaServiceOperation(getInstance(Context.class), OrcaService.class, getInstance(AndroidThreadUtil.class));
	}
}
