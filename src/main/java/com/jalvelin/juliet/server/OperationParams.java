/*
 * Immutable holder of an operation name, its extras Bundle and an optional
 * OrcaServiceProgressCallback. The two-argument constructor delegates with a null callback, so
 * getCallback may return null.
 */
package com.jalvelin.juliet.server;

import android.os.Bundle;

public class OperationParams {
    private final String operationName;
    private final Bundle extras;
    private final OrcaServiceProgressCallback callback;

    public OperationParams(String operationName, Bundle extras) {
        this(operationName, extras, (OrcaServiceProgressCallback)null);
    }

    public OperationParams(String operationName, Bundle extras, OrcaServiceProgressCallback callback) {
        this.operationName = operationName;
        this.extras = extras;
        this.callback = callback;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public OrcaServiceProgressCallback getCallback() {
        return this.callback;
    }
}
