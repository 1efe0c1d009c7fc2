package com.jalvelin.juliet.server;

/**
 * Has no members. Creating an instance has no effect.
 */
public class OperationTypes {
    public OperationTypes() {
    }
}
