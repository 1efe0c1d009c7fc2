package com.jalvelin.juliet.server;

/**
 * One stage of a handler chain (see FilterChainLink): it answers the operation itself, or passes
 * it on to next, and may act on what next answers.
 */
public interface Filter {
    OperationResult handle(OperationParams params, OrcaServiceHandler next) throws Exception;
}
