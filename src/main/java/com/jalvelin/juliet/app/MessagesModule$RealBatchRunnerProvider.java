/*
 * Builds a new batch runner on each call. Only the HTTP request processor is resolved immediately;
 * every other input is handed over as a provider.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.IsPhpProfilingEnabled;
import com.jalvelin.juliet.annotations.IsWirehogProfilingEnabled;
import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.base.RealBatchRunner;
import com.jalvelin.juliet.users.User;

class MessagesModule$RealBatchRunnerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$RealBatchRunnerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideRealBatchRunner();
	}

	public RealBatchRunner provideRealBatchRunner() {
		// The HTTP config, the MeUser-annotated current user, the credentials and the two
		// profiling flags are all passed as providers, so the runner reads their current values
		// when it uses them rather than values captured when it was built.
		return new RealBatchRunner(getProvider(OrcaHttpConfig.class), getInstance(OrcaHttpRequestProcessor.class), getProvider(User.class, MeUser.class),
				getProvider(FacebookCredentials.class), getProvider(Boolean.class, IsPhpProfilingEnabled.class), getProvider(Boolean.class, IsWirehogProfilingEnabled.class));
	}
}
