package com.jalvelin.juliet.common.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.jalvelin.juliet.common.async.AsyncTaskRunner;
import com.google.common.base.Preconditions;

/** Miscellaneous utility methods to run code on various threads. */
public class AndroidThreadUtil {

  /** Checks that we're running on the main thread. */
  public void assertMainThread() {
    // Throws IllegalStateException when called from any thread other than the main one.
    Preconditions.checkState(isMainThread());
  }

  /** Checks that we're running on a thread other than the main thread. */
  public void assertNotMainThread() {
    Preconditions.checkState(!isMainThread());
  }

  /** Checks whether we're running on the main thread. */
  public boolean isMainThread() {
    // The main thread is the thread that owns the main looper, compared by identity.
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * Runs <code>runnable</code> in the background. If called on the main thread then
   * <code>runnable</code> will run asynchronously. If called off the main thread then it
   * will run synchronously.
   */
  public void runInBackground(Runnable runnable) {
    // Called from a background thread, the runnable runs inline, so the caller blocks until it
    // finishes.
    if (isMainThread()) {
      new AsyncTaskRunner(runnable).execute();
    } else {
      runnable.run();
    }
  }

  /**
   * Runs <code>runnable</code> on the main thread. If called on the main thread then
   * <code>runnable</code> will run synchronously. If called off the main thread then it
   * will run asynchronously.
   */
  public void runOnMainThread(Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      // Posting from another thread returns before the runnable has run.
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  }

  /**
   * Runs <code>runnable</code> asynchronously.
   */
  public void runAsync(Runnable runnable) {
    new AsyncTaskRunner(runnable).execute();
  }

  /**
   * Creates a new handler thread, runs the provided code on it and then quits the thread.
   */
  public void runOnHandlerThread(String threadName, Runnable runnable) {
    // A new thread is started per call and ends after the single runnable.
    final HandlerThread thread = new HandlerThread(threadName);
    thread.start();

    // getLooper waits until the started thread has prepared its looper.
    new Handler(thread.getLooper()).post(new Runnable() {
      @Override
      public void run() {
        try {
          runnable.run();
        } finally {
          // Quitting in finally ends the thread even if the runnable throws. Messages posted to
          // this looper afterwards are dropped.
          thread.quit();
        }
      }
    });
  }
}
