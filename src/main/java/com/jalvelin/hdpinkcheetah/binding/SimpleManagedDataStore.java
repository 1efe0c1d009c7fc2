package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A value per key, kept in memory and (as its raw text) on disk, that refreshes itself from the
 * network through its client once it is older than the client's TTL.
 */
public class SimpleManagedDataStore<K, V> {
    private static final String PREFS = "managed_data_store";

    private final SimpleManagedDataStore$Client<K, V> client;
    private final Map<K, Long> times = new HashMap<K, Long>();
    private final Map<K, V> values = new HashMap<K, V>();

    public SimpleManagedDataStore(SimpleManagedDataStore$Client<K, V> client) {
        this.client = client;
    }

    /**
     * The value of the key: from memory, else from disk while within the persistent TTL. A
     * missing or expired value starts a network request; an expired one is still returned when
     * the client accepts stale data, else null.
     */
    public V get(Context context, K key) {
        V value;
        long age;
        synchronized (this) {
            if (!values.containsKey(key)) {
                loadFromDisk(context, key);
            }
            value = values.get(key);
            age = times.containsKey(key) ? System.currentTimeMillis() - times.get(key) : Long.MAX_VALUE;
        }
        if (value != null && age < client.getCacheTtl(key, value) * 1000L) {
            return value;
        }
        client.initiateNetworkRequest(context, key, null);
        return value != null && client.staleDataAcceptable(key, value) ? value : null;
    }

    /** Keeps the value as fresh now; with persist, its raw content is also written to disk. */
    public synchronized void put(Context context, boolean persist, K key, String content, V value) {
        long now = System.currentTimeMillis();
        values.put(key, value);
        times.put(key, now);
        if (persist) {
            String diskKey = diskKey(key);
            prefs(context).edit().putString(diskKey, content).putLong(diskKey + ".time", now).commit();
        }
    }

    /** Forgets the key's value, in memory and on disk. */
    public synchronized void remove(Context context, K key) {
        values.remove(key);
        times.remove(key);
        prefs(context).edit().remove(diskKey(key)).remove(diskKey(key) + ".time").commit();
    }

    private void loadFromDisk(Context context, K key) {
        String diskKey = diskKey(key);
        SharedPreferences prefs = prefs(context);
        String content = prefs.getString(diskKey, null);
        if (content == null) {
            return;
        }
        long time = prefs.getLong(diskKey + ".time", 0);
        V value = client.deserialize(context, content);
        if (System.currentTimeMillis() - time < client.getPersistentStoreTtl(key, value) * 1000L) {
            values.put(key, value);
            times.put(key, time);
        }
    }

    private String diskKey(K key) {
        return client.getDiskKeyPrefix() + ":" + client.getDiskKeySuffix(key);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
