/*
 * Supplies SingleMethodRunner objects. get() hands off to createSingleMethodRunner, which passes
 * some collaborators as resolved instances and others as providers.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.IsPhpProfilingEnabled;
import com.jalvelin.juliet.annotations.IsWirehogProfilingEnabled;
import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.users.User;

class MessagesModule$SingleMethodRunnerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SingleMethodRunnerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSingleMethodRunner();
    }

    public SingleMethodRunner createSingleMethodRunner()
    {
        // OrcaHttpConfig, the MeUser-qualified User, FacebookCredentials and the two profiling
        // flags are passed as providers. The API config is read from OrcaProductionConfig once,
        // when this method runs, and the runner keeps that value. The two Boolean providers are
        // told apart only by their qualifier annotations, so swapping them would mix up the
        // profiling flags.
        return new SingleMethodRunner(getProvider(OrcaHttpConfig.class), getInstance(OrcaProductionConfig.class).getApiConfig(), getInstance(OrcaHttpRequestProcessor.class), getProvider(User.class, MeUser.class), getProvider(FacebookCredentials.class), getProvider(Boolean.class, IsPhpProfilingEnabled.class), getProvider(Boolean.class, IsWirehogProfilingEnabled.class), getInstance(OrcaAppType.class));
    }
}
