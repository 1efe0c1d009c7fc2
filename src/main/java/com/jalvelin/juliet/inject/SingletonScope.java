package com.jalvelin.juliet.inject;

import javax.inject.Provider;

/**
 * One instance per binding for the injector's lifetime: the first get() runs the unscoped
 * provider, later calls return the same object.
 */
public class SingletonScope {
  private static final SingletonScope INSTANCE = new SingletonScope();

  public static SingletonScope get() {
    return INSTANCE;
  }

  public <T> Provider<T> scope(final Provider<T> unscoped) {
    return new Provider<T>() {
      private volatile boolean created;
      private T instance;

      @Override
      public T get() {
        if (!created) {
          // Locked per binding, so two threads never build two instances of one singleton.
          synchronized (this) {
            if (!created) {
              instance = unscoped.get();
              created = true;
            }
          }
        }
        return instance;
      }
    };
  }
}
