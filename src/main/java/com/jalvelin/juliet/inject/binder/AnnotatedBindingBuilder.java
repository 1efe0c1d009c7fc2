/*
 * Binding-builder step that can qualify a binding by an annotation type before it is linked.
 */
package com.jalvelin.juliet.inject.binder;

import java.lang.annotation.Annotation;

public interface AnnotatedBindingBuilder<T> extends LinkedBindingBuilder<T> {

	LinkedBindingBuilder<T> annotatedWith(
			Class<? extends Annotation> annotationType);
}
