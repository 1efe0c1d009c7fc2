/*
 * Supplies an EmailMemberCommand built from an Android Context, with get() delegating to the
 * create method.
 */
package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.member.EmailMemberCommand;

class MessagesModule$EmailMemberCommandProvider extends AbstractProvider {

	MessagesModule$EmailMemberCommandProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createEmailMemberCommand();
	}

	/**
	 * Has the same shape as the delete-thread command provider: one unqualified Context and a new
	 * command per call.
	 */
	public EmailMemberCommand createEmailMemberCommand() {
		return new EmailMemberCommand(getInstance(Context.class));
	}

	final MessagesModule module;
}
