/*
 * Supplies an ErrorReportSender built from an Android Context, with get() delegating to the create
 * method.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.debug.ErrorReportSender;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ErrorReportSenderProvider extends AbstractProvider {

	MessagesModule$ErrorReportSenderProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createErrorReportSender();
	}

	/**
	 * Only a Context is needed, and a fresh sender is made on every call.
	 */
	public ErrorReportSender createErrorReportSender() {
		return new ErrorReportSender(getInstance(Context.class));
	}

	final MessagesModule module;
}
