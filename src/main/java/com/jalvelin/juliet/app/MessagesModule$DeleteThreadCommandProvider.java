/*
 * Supplies a DeleteThreadCommand that needs only an Android Context, with get() delegating to the
 * create method.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.DeleteThreadCommand;

class MessagesModule$DeleteThreadCommandProvider extends AbstractProvider {

	MessagesModule$DeleteThreadCommandProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDeleteThreadCommand();
	}

	/**
	 * The Context is resolved by type with no qualifier, and each call creates a new command.
	 */
	public DeleteThreadCommand createDeleteThreadCommand() {
		return new DeleteThreadCommand(getInstance(Context.class));
	}

	final MessagesModule module;
}
