/*
 * Caches values through SoftReference, so the garbage collector may clear them. get drops entries
 * whose value is gone, and put returns the previous value if it is still alive.
 */
package com.jalvelin.hdpinkcheetah.util;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class SoftReferenceCache<K, V> {
	private final Map<K, SoftReference<V>> m = new HashMap<K, SoftReference<V>>();

	public synchronized V get(K k) {
		final SoftReference<V> sr = m.get(k);

		if (sr == null) return null;

		if (sr.get() == null) {
			m.remove(k);
			return null;
		}

		return sr.get();
	}

	public synchronized V put(K k, V v) {
		final SoftReference<V> old = m.put(k, new SoftReference<V>(v));

		return old == null ? null : old.get();
	}


}
