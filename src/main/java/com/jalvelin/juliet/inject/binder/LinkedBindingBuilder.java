/*
 * Binding-builder step that picks what supplies the value; every form except toInstance returns a
 * builder for choosing scope.
 */
package com.jalvelin.juliet.inject.binder;

import javax.inject.Provider;

public interface LinkedBindingBuilder<T> extends ScopedBindingBuilder {
	ScopedBindingBuilder toProvider(Provider<? extends T> provider);

	void toInstance(T instance);

	ScopedBindingBuilder to(Class<? extends T> implementation);

	ScopedBindingBuilder toProviderClass(
			Class<? extends Provider> providerClass);
}
