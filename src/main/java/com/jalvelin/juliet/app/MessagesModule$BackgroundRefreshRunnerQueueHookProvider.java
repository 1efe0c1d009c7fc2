/*
 * Exposes the QueueHook of the injector's BackgroundRefreshRunner as its own binding; get()
 * forwards to the create method, which constructs nothing itself.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;
import com.jalvelin.juliet.server.BackgroundRefreshRunner.QueueHook;

class MessagesModule$BackgroundRefreshRunnerQueueHookProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$BackgroundRefreshRunnerQueueHookProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createBackgroundRefreshRunnerQueueHook();
    }
   
    public BackgroundRefreshRunner.QueueHook createBackgroundRefreshRunnerQueueHook()
    {
        // The hook is taken from whichever runner getInstance returns, so it is tied to that
        // runner instance.
        return getInstance(BackgroundRefreshRunner.class).getQueueHook();
    }
}
