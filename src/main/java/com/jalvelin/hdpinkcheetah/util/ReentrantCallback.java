/*
 * Holds a set of callbacks; getCallbacks returns an unmodifiable snapshot copy, so callers can
 * iterate it while callbacks are added or removed.
 */
package com.jalvelin.hdpinkcheetah.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReentrantCallback<CallbackClass> {
	private final Set<CallbackClass> callbacks = new HashSet<CallbackClass>();
	
	public Set<CallbackClass> getCallbacks() {
		return Collections.unmodifiableSet(new HashSet<CallbackClass>(callbacks));
	}
	
	public void addCallback(CallbackClass callback) {
		callbacks.add(callback);
	}
	
	public void removeCallback(CallbackClass callback) {
		callbacks.remove(callback);
	}
	
	public int getCount() {
		return callbacks.size();
	}
	
	public void clearCallbacks() {
		callbacks.clear();
	}
}
