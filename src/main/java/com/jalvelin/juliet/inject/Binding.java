package com.jalvelin.juliet.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * One key of a module with its provider, scope and eagerness, as the binder builders set them.
 */
public class Binding<T> {
  private Key<T> key;
  private Provider<T> provider;
  private SingletonScope scope;
  private boolean eager;

  public Binding(Key<T> key) {
    this.key = key;
  }

  public Key<T> getKey() {
    return key;
  }

  /**
   * Re-keys the binding, e.g. when annotatedWith qualifies it.
   */
  public void setKey(Key<T> key) {
    this.key = key;
  }

  public Provider<T> getProvider() {
    return provider;
  }

  public void setProvider(Provider<T> provider) {
    this.provider = provider;
  }

  public SingletonScope getScope() {
    return scope;
  }

  public void setScope(SingletonScope scope) {
    this.scope = scope;
  }

  public boolean isEager() {
    return eager;
  }

  public void setEager(boolean eager) {
    this.eager = eager;
  }
}
