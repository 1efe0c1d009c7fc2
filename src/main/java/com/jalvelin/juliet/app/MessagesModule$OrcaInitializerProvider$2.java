/*
 * A second anonymous TypeLiteral that keeps Set<INeedInit> at runtime and stores the provider that
 * created it.
 */
package com.jalvelin.juliet.app;

import com.google.inject.TypeLiteral;

import java.util.Set;

class MessagesModule$OrcaInitializerProvider$2 extends TypeLiteral<Set<INeedInit>>
{

    final MessagesModule$OrcaInitializerProvider initializerProvider;

    MessagesModule$OrcaInitializerProvider$2(MessagesModule$OrcaInitializerProvider provider)
    {
        super();
        initializerProvider = provider;
    }
}
