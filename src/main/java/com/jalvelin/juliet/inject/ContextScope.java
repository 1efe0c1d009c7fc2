package com.jalvelin.juliet.inject;

import android.content.Context;

/**
 * Tracks the activity that is running: an activity enters the scope in each lifecycle step, exits
 * it when it stops and is disposed of when it is destroyed. On each thread, the context it entered
 * last is the current one; with none entered, the Application is.
 */
public class ContextScope {
  private final Context applicationContext;
  private final ThreadLocal<WeakActiveStack<Context>> contexts =
      new ThreadLocal<WeakActiveStack<Context>>() {
        @Override
        protected WeakActiveStack<Context> initialValue() {
          return new WeakActiveStack<Context>();
        }
      };

  public ContextScope(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public void enter(Context context) {
    contexts.get().push(context);
  }

  public void exit(Context context) {
    contexts.get().remove(context);
  }

  /**
   * The context is finished: it is dropped from the scope, even if it never exited.
   */
  public void dispose(Context context) {
    contexts.get().remove(context);
  }

  public Context getContext() {
    Context context = contexts.get().peek();
    return context == null ? applicationContext : context;
  }
}
