/*
 * Gives the wrapped Binding the shared instance returned by SingletonScope.get(); asEagerSingleton
 * also sets its eager flag.
 */
package com.jalvelin.juliet.inject.binder;

import com.jalvelin.juliet.inject.Binding;
import com.jalvelin.juliet.inject.SingletonScope;

public class ScopedBindingBuilderImpl<T> implements ScopedBindingBuilder {

	/**
	 * LinkedBindingBuilderImpl sets the provider on this same object.
	 */
	protected final Binding<T> binding;

	public ScopedBindingBuilderImpl(Binding<T> binding) {
		this.binding = binding;
	}

	@Override
	public void inSingletonScope() {
		binding.setScope(SingletonScope.get());
	}

	@Override
	public void asEagerSingleton() {
		binding.setScope(SingletonScope.get());
		binding.setEager(true);
	}
}
