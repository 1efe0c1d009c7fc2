/*
 * Wraps a Runnable so that executing this task runs it on AsyncTask's background thread, with no
 * progress or result.
 */
package com.jalvelin.juliet.common.async;

import android.os.AsyncTask;

/** Runs a Runnable on AsyncTask's background thread. */
public class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {

  private final Runnable runnable;

  public AsyncTaskRunner(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  protected Void doInBackground(Void... params) {
    runnable.run();
    // Void admits only null, so nothing reaches onPostExecute.
    return null;
  }
}
