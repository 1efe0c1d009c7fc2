package com.jalvelin.juliet.server;

/**
 * A hook that needs only some of the calls. afterHandling() is for hooks that don't look at the
 * operation or its result.
 */
public abstract class AbstractOrcaServiceHandlerHook implements OrcaServiceHandlerHook {
    @Override
    public void beforeHandling(OperationParams params) {
    }

    @Override
    public void afterHandling(OperationParams params, OperationResult result) {
        afterHandling();
    }

    public void afterHandling() {
    }
}
