/*
 * OperationResult that carries a Deferred given at construction and returned as-is by getDeferred.
 */
package com.jalvelin.juliet.server;

import com.jalvelin.juliet.common.async.Deferred;

public class DeferredOperationResult extends OperationResult {
	private final Deferred deferred;
	public DeferredOperationResult(Deferred deferred) {
		this.deferred = deferred;
	}
	public Deferred getDeferred() {
		return deferred;
	}
}
