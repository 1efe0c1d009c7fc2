/*
 * Supplies SimulatedBatchRunner objects. get() hands off to createSimulatedBatchRunner, which
 * wraps the resolved SingleMethodRunner in a new batch runner.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.base.SimulatedBatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;

class MessagesModule$SimulatedBatchRunnerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$SimulatedBatchRunnerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createSimulatedBatchRunner();
    }

    /**
     * The single-method runner comes from its own binding, so this runner depends on every
     * collaborator that SingleMethodRunnerProvider pulls in.
     */
    public SimulatedBatchRunner createSimulatedBatchRunner()
    {
        return new SimulatedBatchRunner(getInstance(SingleMethodRunner.class));
    }
}
