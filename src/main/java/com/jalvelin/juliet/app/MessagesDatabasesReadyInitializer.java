package com.jalvelin.juliet.app;

/**
 * Bound after the inits that prepare the databases, it opens the data-init lock.
 */
public class MessagesDatabasesReadyInitializer implements INeedInit {
    private final MessagesDataInitLock lock;

    public MessagesDatabasesReadyInitializer(MessagesDataInitLock lock) {
        this.lock = lock;
    }

    @Override
    public void init() {
        lock.setInitialized();
    }
}
