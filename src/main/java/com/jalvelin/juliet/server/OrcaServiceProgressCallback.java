package com.jalvelin.juliet.server;

/**
 * Takes the partial results that a handler reports before its operation completes.
 */
public interface OrcaServiceProgressCallback {
    void onProgress(OperationResult result);
}
