/*
 * Provider whose get() builds a new remove-member command on each call, passing it the Context
 * resolved from the injector rather than the module's application.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.RemoveMemberCommand;

class MessagesModule$RemoveMemberCommandProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$RemoveMemberCommandProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideRemoveMemberCommand();
	}

	public RemoveMemberCommand provideRemoveMemberCommand() {
		return new RemoveMemberCommand(getInstance(Context.class));
	}
}
