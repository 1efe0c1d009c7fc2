package com.jalvelin.juliet.inject;

import javax.inject.Provider;

/**
 * Hands out the one object it was given.
 */
public class InstanceProvider<T> implements Provider<T> {
  private final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
