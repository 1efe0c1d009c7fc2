/*
 * Package-private immutable holder that pairs a key with an operation name and its extras Bundle;
 * the Bundle reference is stored and returned as given.
 */
package com.jalvelin.juliet.server;

import android.os.Bundle;

class Operation {
    private final String key;
    private final String operationName;
    private final Bundle extras;

    Operation(String key, String operationName, Bundle extras) {
        this.key = key;
        this.operationName = operationName;
        this.extras = extras;
    }

    public String getOperationName() {
        return this.operationName;
    }

    String getKey() {
        return this.key;
    }

    public Bundle getExtras() {
        return this.extras;
    }
}
