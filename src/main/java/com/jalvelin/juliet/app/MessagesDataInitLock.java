package com.jalvelin.juliet.app;

import android.util.Log;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;

import java.util.concurrent.CountDownLatch;

/**
 * Closed until the messages databases are ready. Code started by the system before the app's init
 * has finished (alarms, pushes) waits here before it reads data.
 */
public class MessagesDataInitLock {
    private static final String TAG = "MessagesDataInitLock";

    private final AndroidThreadUtil threadUtil;
    private final CountDownLatch latch = new CountDownLatch(1);

    public MessagesDataInitLock(AndroidThreadUtil threadUtil) {
        this.threadUtil = threadUtil;
    }

    /**
     * Opens the lock for good and wakes every waiting thread.
     */
    public void setInitialized() {
        latch.countDown();
    }

    public boolean isInitialized() {
        return latch.getCount() == 0;
    }

    /**
     * Returns once the data is initialized, at once if it already is.
     */
    public void waitForInit() {
        if (isInitialized()) {
            return;
        }
        if (threadUtil.isMainThread()) {
            Log.w(TAG, "Main thread waits for data init");
        }
        boolean interrupted = false;
        while (!isInitialized()) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
