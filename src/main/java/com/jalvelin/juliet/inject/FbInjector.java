/*
 * Builds one injector per Application from module bindings and keeps it in a static weak map so
 * any context of the app can find it through get(). The constructor gathers built-in and module
 * bindings into a key-to-Binding map, then turns each into a provider in scoped(), which hands
 * this injector to the provider kinds that resolve other keys and wraps singleton-scoped ones.
 * create() registers the injector before it builds the eager singletons. Lookups go only through
 * the providers map, so a key with no binding fails instead of being built on demand.
 */
package com.jalvelin.juliet.inject;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.google.inject.Key;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Provider;

/**
 * The app's injector, built once from its modules and held for the Application. Besides what the
 * modules bind, it binds its ContextScope, and Context, Resources and LayoutInflater as the scope's
 * current context (the entered activity, else the Application).
 */
public class FbInjector {
  /**
   * Keyed weakly by the Application, so the entry can go once the application object is collected;
   * every access is synchronized on the map itself.
   */
  private static final Map<Context, FbInjector> injectors = new WeakHashMap<Context, FbInjector>();

  private final ContextScope contextScope;
  private final Map<Key<?>, Provider<?>> providers = new HashMap<Key<?>, Provider<?>>();
  /**
   * Keys of bindings marked eager, in the binding map's order; create() builds them.
   */
  private final List<Key<?>> eagerKeys = new ArrayList<Key<?>>();

  /**
   * Builds the injector, creates its eager singletons and makes it the one that get() returns for
   * this application.
   */
  public static FbInjector create(Application application, AbstractModule... modules) {
    FbInjector injector = new FbInjector(application, modules);
    synchronized (injectors) {
      // Registered before the eager loop, so code run while building eager singletons can already
      // reach this injector through get().
      injectors.put(application, injector);
    }
    for (Key<?> key : injector.eagerKeys) {
      injector.getInstance(key);
    }
    return injector;
  }

  /**
   * The injector of the application that this context belongs to.
   */
  public static FbInjector get(Context context) {
    FbInjector injector;
    synchronized (injectors) {
      // Looked up by the application context, so an activity, a service or the Application itself
      // all map to the same injector.
      injector = injectors.get(context.getApplicationContext());
    }
    if (injector == null) {
      throw new IllegalStateException("No injector was created for " + context.getApplicationContext());
    }
    return injector;
  }

  private FbInjector(Application application, AbstractModule[] modules) {
    contextScope = new ContextScope(application);
    // Insertion-ordered: a key put again keeps its first position, so eager singletons are built
    // in the order their keys first appeared.
    Map<Key<?>, Binding<?>> bindings = new LinkedHashMap<Key<?>, Binding<?>>();
    // Built-ins go in first, so a module binding for the same key replaces them.
    put(bindings, ContextScope.class, new InstanceProvider<ContextScope>(contextScope));
    put(bindings, Context.class, new Provider<Context>() {
      @Override
      public Context get() {
        // Read on each get() with no scope, so Context, Resources and LayoutInflater follow
        // whichever context is current at that call.
        return contextScope.getContext();
      }
    });
    put(bindings, Resources.class, new Provider<Resources>() {
      @Override
      public Resources get() {
        return contextScope.getContext().getResources();
      }
    });
    put(bindings, LayoutInflater.class, new Provider<LayoutInflater>() {
      @Override
      public LayoutInflater get() {
        return LayoutInflater.from(contextScope.getContext());
      }
    });
    for (AbstractModule module : modules) {
      for (Binding<?> binding : module.getBindings()) {
        // A repeated key replaces the earlier binding: the last one bound wins.
        bindings.put(binding.getKey(), binding);
      }
    }
    for (Binding<?> binding : bindings.values()) {
      // Each provider is wired to this injector before it is wrapped in a scope.
      providers.put(binding.getKey(), scoped(binding));
      if (binding.isEager()) {
        eagerKeys.add(binding.getKey());
      }
    }
  }

  private static <T> void put(Map<Key<?>, Binding<?>> bindings, Class<T> type, Provider<T> provider) {
    Binding<T> binding = new Binding<T>(Key.get(type));
    binding.setProvider(provider);
    bindings.put(binding.getKey(), binding);
  }

  private <T> Provider<T> scoped(Binding<T> binding) {
    Provider<T> provider = binding.getProvider();
    // A binding whose builder was never given a target ends here, failing the whole build.
    if (provider == null) {
      throw new IllegalStateException("No target bound for " + binding.getKey());
    }
    // Only these three kinds get the injector; any other provider is used as it is.
    if (provider instanceof AbstractProvider) {
      ((AbstractProvider) provider).setInjector(this);
    } else if (provider instanceof RedirectProvider) {
      ((RedirectProvider<T>) provider).setInjector(this);
    } else if (provider instanceof ReflectionProviderPassThrough) {
      ((ReflectionProviderPassThrough<T>) provider).setInjector(this);
    }
    // With SingletonScope the wrapper calls the provider once and returns that same object
    // afterwards.
    return binding.getScope() == null ? provider : binding.getScope().scope(provider);
  }

  public <T> T getInstance(Class<T> type) {
    return getInstance(Key.get(type));
  }

  public <T> T getInstance(Key<T> key) {
    return getProvider(key).get();
  }

  @SuppressWarnings("unchecked")
  public <T> Provider<T> getProvider(Key<T> key) {
    Provider<T> provider = (Provider<T>) providers.get(key);
    // For example, getInstance(Foo.class) with no binding for Foo throws here with the key in its
    // message.
    if (provider == null) {
      throw new IllegalStateException("No binding for " + key);
    }
    return provider;
  }
}
