package com.jalvelin.juliet.server;

import android.app.Application;

import com.jalvelin.juliet.inject.FbInjector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.util.Set;

/**
 * Tells the bound OrcaServiceQueueHooks what OrcaService's queue does. The hooks are looked up on
 * first use, not when this is built, since they may themselves wait on operations.
 */
public class OrcaServiceQueueManager {
    private final Application application;
    private Set<OrcaServiceQueueHook> hooks;

    public OrcaServiceQueueManager(Application application) {
        this.application = application;
    }

    private synchronized Set<OrcaServiceQueueHook> getHooks() {
        if (hooks == null) {
            hooks = FbInjector.get(application).getInstance(Key.get(new TypeLiteral<Set<OrcaServiceQueueHook>>() {}));
        }
        return hooks;
    }

    void onOperationQueued(Operation operation) {
        for (OrcaServiceQueueHook hook : getHooks()) {
            hook.onOperationQueued(operation);
        }
    }

    void onQueueEmpty() {
        for (OrcaServiceQueueHook hook : getHooks()) {
            hook.onQueueEmpty();
        }
    }
}
