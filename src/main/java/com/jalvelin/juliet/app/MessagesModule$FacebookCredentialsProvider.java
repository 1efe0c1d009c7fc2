/*
 * Supplies FacebookCredentials by reading them from the authentication manager instead of
 * constructing them.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.inject.AbstractProvider;

class MessagesModule$FacebookCredentialsProvider extends AbstractProvider {

	MessagesModule$FacebookCredentialsProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createFacebookCredentials();
	}

	/**
	 * Returns whatever getCredentials reports at the moment get() runs, so the result follows the
	 * manager's state at that time. This method itself constructs nothing.
	 */
	public FacebookCredentials createFacebookCredentials() {
		return getInstance(OrcaAuthenticationManager.class).getCredentials();
	}

	final MessagesModule module;
}
