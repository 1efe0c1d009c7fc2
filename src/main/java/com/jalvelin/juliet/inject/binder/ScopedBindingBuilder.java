/*
 * Final binding-builder step, which puts a binding in singleton scope, optionally marked eager.
 */
package com.jalvelin.juliet.inject.binder;

public interface ScopedBindingBuilder {

	public void inSingletonScope();

	public void asEagerSingleton();

}
