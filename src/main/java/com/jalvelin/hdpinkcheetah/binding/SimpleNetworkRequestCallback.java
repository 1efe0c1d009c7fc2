package com.jalvelin.hdpinkcheetah.binding;

/**
 * The callback parameter of a SimpleManagedDataStore client's network request; the client puts
 * what it fetched into the store itself.
 */
public interface SimpleNetworkRequestCallback<K, V> {
}
