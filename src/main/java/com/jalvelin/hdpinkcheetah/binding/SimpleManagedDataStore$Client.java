package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;

/**
 * What a SimpleManagedDataStore asks of its owner: where a key lives on disk, how to parse
 * stored text, how long values stay fresh (seconds) and how to fetch a key again.
 */
public interface SimpleManagedDataStore$Client<K, V> {
    String getDiskKeyPrefix();

    String getDiskKeySuffix(K key);

    V deserialize(Context context, String content);

    /** Seconds a value is served from memory without a refresh. */
    int getCacheTtl(K key, V value);

    /** Seconds a value stored on disk may still be read. */
    int getPersistentStoreTtl(K key, V value);

    /** Whether an expired value is served while its refresh runs. */
    boolean staleDataAcceptable(K key, V value);

    /** Starts fetching the key; returns the request's tag, or null if none was started. */
    String initiateNetworkRequest(Context context, K key, SimpleNetworkRequestCallback<K, V> callback);
}
