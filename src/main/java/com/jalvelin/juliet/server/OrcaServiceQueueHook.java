package com.jalvelin.juliet.server;

/**
 * Told when OrcaService queues an operation and when it has no more operations to run.
 */
public interface OrcaServiceQueueHook {
    void onOperationQueued(Operation operation);

    void onQueueEmpty();
}
