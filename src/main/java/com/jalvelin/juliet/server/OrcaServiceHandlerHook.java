package com.jalvelin.juliet.server;

/**
 * Sees every operation that goes through PreProcessingServiceHandler, before and after the chain
 * handles it. result is the error result when the chain failed.
 */
public interface OrcaServiceHandlerHook {
    void beforeHandling(OperationParams params);

    void afterHandling(OperationParams params, OperationResult result);
}
