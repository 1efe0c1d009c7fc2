/*
 * Adapts a provider class into a binding: on the first get() it builds one instance of that class,
 * filling its constructor from the injector, and forwards each get() to it. FbInjector must call
 * setInjector before any get(), since both construction and argument lookup go through the
 * injector.
 */
package com.jalvelin.juliet.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;

/**
 * Builds a provider class once, through its @Inject constructor (else its no-argument one), and
 * passes every get() on to it. Constructor parameters are resolved by type and binding
 * annotation; a Provider&lt;X&gt; parameter gets the injector's provider for X.
 */
public class ReflectionProviderPassThrough<T> implements Provider<T> {
  private final Class<? extends Provider> providerClass;
  private FbInjector injector;
  /**
   * Built lazily and kept; null until the first get().
   */
  private Provider<?> provider;

  public ReflectionProviderPassThrough(Class<? extends Provider> providerClass) {
    this.providerClass = providerClass;
  }

  void setInjector(FbInjector injector) {
    this.injector = injector;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    return (T) getDelegate().get();
  }

  /**
   * Synchronized so concurrent first calls construct the delegate only once.
   */
  private synchronized Provider<?> getDelegate() {
    if (provider == null) {
      provider = construct();
    }
    return provider;
  }

  private Provider<?> construct() {
    try {
      Constructor<?> constructor = findConstructor();
      // Lets private or package-private constructors be called.
      constructor.setAccessible(true);
      Type[] types = constructor.getGenericParameterTypes();
      Annotation[][] annotations = constructor.getParameterAnnotations();
      Object[] args = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        // Parameters resolve in declaration order; a missing binding throws IllegalStateException
        // from the injector, unwrapped.
        args[i] = resolve(types[i], qualifierOf(annotations[i]));
      }
      return (Provider<?>) constructor.newInstance(args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot construct " + providerClass.getName(), e);
    }
  }

  private Constructor<?> findConstructor() throws NoSuchMethodException {
    // The first @Inject constructor found wins; getDeclaredConstructors returns them in no fixed
    // order.
    for (Constructor<?> constructor : providerClass.getDeclaredConstructors()) {
      if (constructor.isAnnotationPresent(Inject.class)) {
        return constructor;
      }
    }
    return providerClass.getDeclaredConstructor();
  }

  private Object resolve(Type type, Class<? extends Annotation> qualifier) {
    // A raw Provider parameter isn't a ParameterizedType, so it falls through and is looked up as
    // an instance of Provider.
    if (type instanceof ParameterizedType
        && Provider.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
      Type provided = ((ParameterizedType) type).getActualTypeArguments()[0];
      return injector.getProvider(keyOf(provided, qualifier));
    }
    return injector.getInstance(keyOf(type, qualifier));
  }

  private static Key<?> keyOf(Type type, Class<? extends Annotation> qualifier) {
    return qualifier == null ? Key.get(type) : Key.get(type, qualifier);
  }

  private static Class<? extends Annotation> qualifierOf(Annotation[] annotations) {
    for (Annotation annotation : annotations) {
      // Only the annotation's type goes into the key, so any attribute values it carries play no
      // part.
      if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
        return annotation.annotationType();
      }
    }
    return null;
  }
}
