package com.jalvelin.juliet.protocol.base;

/**
 * Runs several API calls as one. When it returns, each operation holds its result; the first
 * call that fails makes the whole run throw.
 */
public interface BatchRunner {
    void run(BatchOperation<?, ?>... operations) throws Exception;
}
