package com.jalvelin.juliet.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * Base of the module's provider classes. It is raw on purpose: each subclass returns its object
 * from get() as Object, while the helpers below stay typed. The injector is handed in once every
 * module has been configured, so the helpers work only from get().
 */
public abstract class AbstractProvider implements Provider {
  private FbInjector injector;

  void setInjector(FbInjector injector) {
    this.injector = injector;
  }

  @Override
  public abstract Object get();

  protected <T> T getInstance(Class<T> type) {
    return injector.getInstance(Key.get(type));
  }

  protected <T> T getInstance(Class<T> type, Class<? extends Annotation> annotationType) {
    return injector.getInstance(Key.get(type, annotationType));
  }

  protected <T> T getAnnotatedInstance(Class<T> type, Class<? extends Annotation> annotationType) {
    return getInstance(type, annotationType);
  }

  protected <T> T getInstance(Key<T> key) {
    return injector.getInstance(key);
  }

  protected <T> Provider<T> getProvider(Class<T> type) {
    return injector.getProvider(Key.get(type));
  }

  protected <T> Provider<T> getProvider(Class<T> type, Class<? extends Annotation> annotationType) {
    return injector.getProvider(Key.get(type, annotationType));
  }
}
