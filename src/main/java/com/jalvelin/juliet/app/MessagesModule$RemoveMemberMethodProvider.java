/*
 * Provider whose get() builds a new remove-member protocol method on each call, giving it only the
 * authentication manager resolved from the injector when the method is created.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.methods.RemoveMemberMethod;

class MessagesModule$RemoveMemberMethodProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$RemoveMemberMethodProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideRemoveMemberMethod();
	}

	public RemoveMemberMethod provideRemoveMemberMethod() {
		return new RemoveMemberMethod(getInstance(OrcaAuthenticationManager.class));
	}
}
