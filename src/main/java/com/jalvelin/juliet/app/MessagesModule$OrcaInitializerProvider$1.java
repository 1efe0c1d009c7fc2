/*
 * Anonymous TypeLiteral subclass that keeps the generic type Set<INeedInit> available at runtime
 * and holds its creating provider.
 */
package com.jalvelin.juliet.app;

import com.google.inject.TypeLiteral;

import java.util.Set;

class MessagesModule$OrcaInitializerProvider$1 extends TypeLiteral<Set<INeedInit>>
{

    final MessagesModule$OrcaInitializerProvider initializerProvider;

    MessagesModule$OrcaInitializerProvider$1(MessagesModule$OrcaInitializerProvider provider)
    {
        super();
        initializerProvider = provider;
    }
}
