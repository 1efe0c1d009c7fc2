/*
 * Type literal for Set<OrcaServiceHandlerHook>, letting the pre-processing handler provider build
 * a Guice key for that generic set type, which a plain Class object cannot express.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.server.OrcaServiceHandlerHook;
import com.google.inject.TypeLiteral;

import java.util.Set;

class MessagesModule$PreProcessingServiceHandlerProvider$1 extends TypeLiteral<Set<OrcaServiceHandlerHook>> {
	final MessagesModule$PreProcessingServiceHandlerProvider provider;

	MessagesModule$PreProcessingServiceHandlerProvider$1(MessagesModule$PreProcessingServiceHandlerProvider preprocessingservicehandlerprovider) {
		super();
		provider = preprocessingservicehandlerprovider;
	}
}
