/*
 * Holds the pending tasks for one queue key and runs them one at a time: executeNext starts a
 * WrapperTask only when none is running.
 */
package com.jalvelin.juliet.common.async;

import com.google.common.collect.Lists;

import java.util.LinkedList;

class KeyedAsyncTaskExecutor$TaskQueue {

  final LinkedList<KeyedAsyncTask> pendingTasks;

  private final Object key;

  private final KeyedAsyncTaskExecutor owner;

  KeyedAsyncTaskExecutor$WrapperTask currentTask;
  final KeyedAsyncTaskExecutor executor;

  KeyedAsyncTaskExecutor$TaskQueue(KeyedAsyncTaskExecutor executor, KeyedAsyncTaskExecutor owner, Object key) {
    this.executor = executor;
    pendingTasks = Lists.newLinkedList();
    this.owner = owner;
    this.key = key;
  }

  void executeNext() {
    // While a task runs this is a no-op, because the finishing wrapper calls executeNext itself.
    if (currentTask == null) {
      // An empty queue removes itself from the owner's map, so a later execute builds a new one.
      if (pendingTasks.isEmpty()) {
        // Done with all tasks
        owner.taskQueues.remove(key);
        return;
      }

      currentTask = new KeyedAsyncTaskExecutor$WrapperTask(executor, this, key);
      currentTask.execute();
    }
  }
}
