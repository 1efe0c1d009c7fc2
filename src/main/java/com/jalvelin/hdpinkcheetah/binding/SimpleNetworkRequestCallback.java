package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;

/**
 * Handed by a SimpleManagedDataStore to its client's network request: the client reports the
 * fetched content (raw text and its parse) through it, and the store keeps it.
 */
public interface SimpleNetworkRequestCallback<K, V> {
    void onNetworkResult(Context context, K key, String content, V value);
}
