/*
 * Supplies the app initializer to the injector: get() calls provideFbAppInitializer, which builds
 * a new FbAppInitializer on each call. It passes the module's application, the context scope and
 * the thread utility, plus three more values. Each of those three is looked up by a key that pairs
 * a type literal with a different priority-and-thread annotation, so each is resolved from its own
 * binding.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.annotations.NeedsHighPriorityInitOnBackgroundThread;
import com.jalvelin.juliet.annotations.NeedsLowPriorityInitOnBackgroundThread;
import com.jalvelin.juliet.annotations.NeedsLowPriorityInitOnUiThread;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.inject.ContextScope;
import com.google.inject.Key;

class MessagesModule$OrcaInitializerProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$OrcaInitializerProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return provideFbAppInitializer();
	}

	public FbAppInitializer provideFbAppInitializer() {
		// A fresh type-literal object is made on every call, but Guice keys compare by type and
		// annotation, so each key still finds the same binding each time.
		return new FbAppInitializer(module.application, getInstance(ContextScope.class), getInstance(AndroidThreadUtil.class), getInstance(Key.get(new MessagesModule$OrcaInitializerProvider$1(this), NeedsHighPriorityInitOnBackgroundThread.class)),
				getInstance(Key.get(new MessagesModule$OrcaInitializerProvider$2(this), NeedsLowPriorityInitOnUiThread.class)), getInstance(Key.get(new MessagesModule$OrcaInitializerProvider$3(this), NeedsLowPriorityInitOnBackgroundThread.class)));
	}
}
