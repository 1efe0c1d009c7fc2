package com.jalvelin.juliet.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * Resolves through another key's binding, so a linked key shares that binding's scope.
 */
public class RedirectProvider<T> implements Provider<T> {
  private final Key<? extends T> target;
  private FbInjector injector;

  public RedirectProvider(Key<? extends T> target) {
    this.target = target;
  }

  void setInjector(FbInjector injector) {
    this.injector = injector;
  }

  @Override
  public T get() {
    return injector.getInstance(target);
  }
}
