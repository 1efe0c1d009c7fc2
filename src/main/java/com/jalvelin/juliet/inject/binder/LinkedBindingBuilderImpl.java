/*
 * Implements the linking step by wrapping each target in a Provider and storing it on the shared
 * Binding with setProvider, so a later call replaces an earlier one. Every linking method except
 * toInstance returns a ScopedBindingBuilderImpl over the same Binding, so the scope can be chosen
 * next.
 */
package com.jalvelin.juliet.inject.binder;

import com.jalvelin.juliet.inject.Binding;
import com.jalvelin.juliet.inject.InstanceProvider;
import com.jalvelin.juliet.inject.RedirectProvider;
import com.jalvelin.juliet.inject.ReflectionProviderPassThrough;
import com.google.inject.Key;

import javax.inject.Provider;

public class LinkedBindingBuilderImpl<T> extends ScopedBindingBuilderImpl<T>
        implements LinkedBindingBuilder<T> {

    public LinkedBindingBuilderImpl(Binding<T> binding) {
        super(binding);
    }

    @Override
    public ScopedBindingBuilder to(Class<? extends T> implementation) {
        // The implementation class is handed over as its Key; the unchecked cast is needed because
        // setProvider takes Provider<T>.
        Provider<? extends T> redirectProvider =
                new RedirectProvider<T>(Key.get(implementation));
        binding.setProvider((Provider<T>) redirectProvider);

        return new ScopedBindingBuilderImpl<T>(binding);
    }

    @Override
    public void toInstance(T instance) {
        Provider<T> provider = new InstanceProvider<T>(instance);
        binding.setProvider(provider);
    }

    @Override
    public ScopedBindingBuilder toProvider(Provider<? extends T> provider) {
        binding.setProvider((Provider<T>) provider);

        return new ScopedBindingBuilderImpl<T>(binding);
    }

    @Override
    public ScopedBindingBuilder toProviderClass(
            Class<? extends Provider> providerClass) {
        // The raw provider class goes to ReflectionProviderPassThrough, which is then cast to
        // Provider<T> like the other forms.
        Provider<? extends T> provider =
                new ReflectionProviderPassThrough<T>(providerClass);
        binding.setProvider((Provider<T>) provider);

        return new ScopedBindingBuilderImpl<T>(binding);
    }

}
