/*
 * Runs one queued task on an Android AsyncTask: it takes the task on the UI thread, runs it in the
 * background under a Tracer, then finishes on the UI thread and lets the queue start its next
 * task.
 */
package com.jalvelin.juliet.common.async;

import android.os.AsyncTask;

import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.debug.Tracer;

class KeyedAsyncTaskExecutor$WrapperTask extends AsyncTask<Void, Void, Void> {

  private KeyedAsyncTask task;

  private final KeyedAsyncTaskExecutor$TaskQueue queue;

  private final Object key;
  final KeyedAsyncTaskExecutor executor;

  KeyedAsyncTaskExecutor$WrapperTask(KeyedAsyncTaskExecutor executor, KeyedAsyncTaskExecutor$TaskQueue queue, Object key) {
    this.executor = executor;
    this.queue = queue;
    this.key = key;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    // AsyncTask.execute calls this on the calling thread right after executeNext found the queue
    // non-empty, so poll returns a task.
    task = queue.pendingTasks.poll();
    task.preExecute();
  }

  @Override
  protected Void doInBackground(Void... params) {
    Tracer.setThresholdMs(50L);
    String key = "Async Task " + this.key;
    if (task.getKey() != null) {
      key += " (" + task.getKey() + ")";
    }
    Tracer tracer = Tracer.start(key);
    try {
      task.executeInBackground();
    } finally {
      long duration = tracer.stop();
      // The trace is dumped only when debug logging is on and the run exceeded 50 ms.
      if (BLog.isLoggable(3) && duration > 50L) {
        BLog.debug("orca:KeyedAsyncTaskExecutor", "Thread trace:\n" + Tracer.dumpTrace());
      }
    }
    return null;
  }

  @Override
  protected void onPostExecute(Void result) {
    super.onPostExecute(result);
    // Cleared before executeNext, which would otherwise return early.
    queue.currentTask = null;
    task.postExecute();
    queue.executeNext();
  }
}
