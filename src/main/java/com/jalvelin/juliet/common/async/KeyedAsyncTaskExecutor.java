/*
 * Runs tasks with the same queue key one after another, in the order added, while different queue
 * keys run independently; getTask looks tasks up by task key.
 */
package com.jalvelin.juliet.common.async;

import android.os.Looper;

import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.debug.WtfToken;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;

import java.util.Map;

public class KeyedAsyncTaskExecutor {

  private static final WtfToken logToken = new WtfToken();

  final Map<Object, KeyedAsyncTaskExecutor$TaskQueue> taskQueues = Maps.newHashMap();

  /**
   * Weak values let an entry disappear once its task is otherwise unreachable, so getTask can
   * return null.
   */
  private final Map<Object, KeyedAsyncTask> tasksByKey = new MapMaker().weakValues().makeMap();

  public void execute(Object queueKey, Object taskKey, KeyedAsyncTask task) {

    // The plain HashMap and the queues are touched only from the main looper's thread; other
    // callers get a log and an exception.
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      String error = "Execute must be called on the UI thread";
      BLog.wtf(logToken, "orca:KeyedAsyncTaskExecutor", error);
      throw new IllegalStateException(error);
    }

    KeyedAsyncTaskExecutor$TaskQueue queue = taskQueues.get(queueKey);
    if (queue == null) {
      queue = new KeyedAsyncTaskExecutor$TaskQueue(this, this, queueKey);
      taskQueues.put(queueKey, queue);
    }

    // A duplicate task key only logs: the lookup keeps the newest task, but both stay queued.
    if (tasksByKey.containsKey(taskKey)) {
      BLog.debug("orca:KeyedAsyncTaskExecutor", "Already contains a task for key " + taskKey);
    }
    tasksByKey.put(taskKey, task);
    queue.pendingTasks.add(task);
    queue.executeNext();
  }

  public KeyedAsyncTask getTask(Object key) {
    return tasksByKey.get(key);
  }
}
