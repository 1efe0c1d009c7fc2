/*
 * Captures the generic type Set<INeedInit> as a Guice type literal, so the initializer provider
 * can build an injector key for it despite erasure.
 */
package com.jalvelin.juliet.app;

import com.google.inject.TypeLiteral;

import java.util.Set;

class MessagesModule$OrcaInitializerProvider$3 extends TypeLiteral<Set<INeedInit>> {
	final MessagesModule$OrcaInitializerProvider provider;

	MessagesModule$OrcaInitializerProvider$3(MessagesModule$OrcaInitializerProvider orcainitializerprovider) {
		super();
		provider = orcainitializerprovider;
	}
}
