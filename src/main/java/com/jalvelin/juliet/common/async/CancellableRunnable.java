/*
 * Runs a wrapped task only while it has not been cancelled.
 */
package com.jalvelin.juliet.common.async;

public class CancellableRunnable implements Runnable {

    private volatile Runnable task;

    public CancellableRunnable(Runnable wrappedTask) {
        task = wrappedTask;
    }

    public void cancel() {
        task = null;
    }

    @Override
    public void run() {
        // A single volatile read, so a concurrent cancel cannot null the task between the check
        // and the call.
        Runnable localTask = task;
        if (localTask != null) {
            localTask.run();
        }
    }
}
