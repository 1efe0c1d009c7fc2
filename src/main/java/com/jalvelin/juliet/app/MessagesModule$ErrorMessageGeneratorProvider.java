/*
 * Supplies an ErrorMessageGenerator from an Android Context, with get() delegating to the create
 * method.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$ErrorMessageGeneratorProvider extends AbstractProvider {

	MessagesModule$ErrorMessageGeneratorProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createErrorMessageGenerator();
	}

	/**
	 * ErrorDialogBuilder takes this generator as a dependency, and each call creates a new one.
	 */
	public ErrorMessageGenerator createErrorMessageGenerator() {
		return new ErrorMessageGenerator(getInstance(Context.class));
	}

	final MessagesModule module;
}
