package com.jalvelin.juliet.inject;

import com.jalvelin.juliet.inject.binder.AnnotatedBindingBuilder;
import com.jalvelin.juliet.inject.binder.AnnotatedBindingBuilderImpl;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A module lists its bindings in configure(). The injector runs configure() once and then owns the
 * bindings; a key bound again replaces its earlier binding.
 */
public abstract class AbstractModule {
  private final List<Binding<?>> bindings = new ArrayList<Binding<?>>();
  private final List<MultiBinder<?>> multiBinders = new ArrayList<MultiBinder<?>>();

  protected abstract void configure();

  protected <T> AnnotatedBindingBuilder<T> bind(Class<T> type) {
    Binding<T> binding = new Binding<T>(Key.get(type));
    bindings.add(binding);
    return new AnnotatedBindingBuilderImpl<T>(binding);
  }

  /**
   * Adds to the Set&lt;T&gt; bound under Key.get(Types.setOf(T)); each call adds to the same set.
   */
  protected <T> MultiBinder<T> bindMulti(Class<T> type) {
    return multiBinder(setKey(type, null));
  }

  /**
   * Same as bindMulti(type), for the Set&lt;T&gt; qualified by a binding annotation.
   */
  protected <T> MultiBinder<T> bindMulti(Class<T> type, Class<? extends Annotation> annotationType) {
    return multiBinder(setKey(type, annotationType));
  }

  @SuppressWarnings("unchecked")
  private static <T> Key<Set<T>> setKey(Class<T> type, Class<? extends Annotation> annotationType) {
    return (Key<Set<T>>) (annotationType == null
        ? Key.get(Types.setOf(type)) : Key.get(Types.setOf(type), annotationType));
  }

  @SuppressWarnings("unchecked")
  private <T> MultiBinder<T> multiBinder(Key<Set<T>> key) {
    for (MultiBinder<?> multiBinder : multiBinders) {
      if (multiBinder.binding.getKey().equals(key)) {
        return (MultiBinder<T>) multiBinder;
      }
    }
    MultiBinder<T> multiBinder = new MultiBinder<T>(key);
    multiBinders.add(multiBinder);
    bindings.add(multiBinder.binding);
    return multiBinder;
  }

  /**
   * Runs configure() and returns what it bound, in order.
   */
  List<Binding<?>> getBindings() {
    configure();
    return bindings;
  }

  /**
   * The elements of one multibound set. Each element resolves through its own key, so it keeps the
   * scope of its own binding; the set is built anew on each get().
   */
  public static class MultiBinder<T> {
    private final List<Key<? extends T>> elements = new ArrayList<Key<? extends T>>();
    final Binding<Set<T>> binding;

    @SuppressWarnings("unchecked")
    MultiBinder(Key<Set<T>> key) {
      binding = new Binding<Set<T>>(key);
      binding.setProvider((javax.inject.Provider<Set<T>>) new AbstractProvider() {
        @Override
        public Object get() {
          Set<T> set = new LinkedHashSet<T>();
          for (Key<? extends T> element : elements) {
            set.add(getInstance(element));
          }
          return Collections.unmodifiableSet(set);
        }
      });
    }

    public void add(Class<? extends T> type) {
      elements.add(Key.get(type));
    }
  }
}
