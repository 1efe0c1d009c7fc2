package com.jalvelin.juliet.server;

/**
 * Handles one operation of OrcaService: answers it, or fails with the exception that the service
 * turns into an error result (see ErrorCodeUtil). A DeferredOperationResult answers later.
 */
public interface OrcaServiceHandler {
    OperationResult handleOperation(OperationParams params) throws Exception;
}
