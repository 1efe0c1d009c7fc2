/*
 * Supplies an ErrorDialogBuilder: get() delegates to createErrorDialogBuilder, which resolves
 * Context, ErrorMessageGenerator, OrcaAppType and AnalyticsLogger.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.common.dialogs.ErrorDialogBuilder;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ErrorDialogBuilderProvider extends AbstractProvider {

	MessagesModule$ErrorDialogBuilderProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createErrorDialogBuilder();
	}

	/**
	 * The ErrorMessageGenerator is resolved by type, and the generator provider builds it from a
	 * Context. A new builder is returned on each call.
	 */
	public ErrorDialogBuilder createErrorDialogBuilder() {
		return new ErrorDialogBuilder(getInstance(Context.class), getInstance(ErrorMessageGenerator.class), getInstance(OrcaAppType.class), getInstance(AnalyticsLogger.class));
	}

	final MessagesModule module;
}
