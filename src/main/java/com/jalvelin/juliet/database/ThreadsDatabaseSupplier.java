package com.jalvelin.juliet.database;

/**
 * Hands out the threads database of its schema part, opening it on first use.
 */
public class ThreadsDatabaseSupplier extends DatabaseSupplier {
    public ThreadsDatabaseSupplier(ThreadsDbSchemaPart schemaPart) {
        super(schemaPart);
    }
}
