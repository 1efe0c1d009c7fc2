package com.jalvelin.juliet.inject.binder;

import com.jalvelin.juliet.inject.Binding;
import com.google.inject.Key;

import java.lang.annotation.Annotation;

public class AnnotatedBindingBuilderImpl<T> extends LinkedBindingBuilderImpl<T>
        implements AnnotatedBindingBuilder<T> {

    public AnnotatedBindingBuilderImpl(Binding<T> binding) {
        super(binding);
    }

    @Override
    public LinkedBindingBuilder<T> annotatedWith(
            Class<? extends Annotation> annotationType) {
        // Same type, now keyed with the annotation; unannotated requests no longer match it.
        binding.setKey(Key.get(binding.getKey().getTypeLiteral(), annotationType));
        return this;
    }
}
