/*
 * Adapter that the bookmarks data store calls for disk keys, parsing, network fetches and expiry;
 * each untyped interface method casts its arguments and forwards to a typed helper. Loading from
 * disk or deserializing records the raw text and parsed groups in cachedPair, which BookmarksGet
 * reads and replaces when it stores or edits counts.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.util.Pair;

import com.jalvelin.hdpinkcheetah.binding.SimpleManagedDataStore$Client;
import com.jalvelin.hdpinkcheetah.binding.SimpleNetworkRequestCallback;
import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Client class to define actions of our ManagedDataStore.
 */
class BookmarksGet$BookmarksManagedStoreClient implements SimpleManagedDataStore$Client {

    /**
     * Raw JSON and parsed bookmarks last loaded from disk or stored; used by BookmarksGet to update
     * counts.
     */
    Pair<String, List<BookmarksGroup>> cachedPair;

    @Override
    public String getDiskKeyPrefix() {
        return BookmarksGet.class.getSimpleName();
    }

    /**
     * Identity mapping: the disk suffix is the key itself, so the single key "bookmarks" names the
     * stored entry.
     */
    public String keyFor(String key) {
        return key;
    }

    /**
     * A parse failure is logged and replaced by an empty list, so neither the result nor
     * cachedPair's list is ever null.
     */
    public List<BookmarksGroup> loadFromDisk(Context c, String content) {
        List<BookmarksGroup> diskRet = null;
        try {
            diskRet = BookmarksGet.parseBookmarks(content);
        } catch (Exception e) {
            Log.error("BookmarksGet", e.getMessage(), e);
        }
        if (diskRet == null) {
            diskRet = new ArrayList<BookmarksGroup>();
        }
        cachedPair = new Pair<String, List<BookmarksGroup>>(content, diskRet);
        return diskRet;
    }

    /**
     * The callback is ignored; the request starts through fetchBookmarks, which returns null when
     * there is no session or a load is already running.
     */
    public String fetchFromNetwork(Context c, String key, SimpleNetworkRequestCallback<String, List<BookmarksGroup>> callback) {
        return BookmarksGet.fetchBookmarks(c);
    }

    @Override
    public Object deserialize(Context c, String content) {
        return loadFromDisk(c, content);
    }

    @Override
    public int getCacheTtl(Object key, Object value) {
        return getTtl((String) key, (List) value);
    }

    @Override
    public String getDiskKeySuffix(Object key) {
        return keyFor((String) key);
    }

    @Override
    public int getPersistentStoreTtl(Object key, Object value) {
        return getPersistentTtl((String) key, (List) value);
    }

    @Override
    public String initiateNetworkRequest(Context c, Object key, SimpleNetworkRequestCallback callback) {
        return fetchFromNetwork(c, (String) key, callback);
    }

    @Override
    public boolean staleDataAcceptable(Object key, Object value) {
        return isStaleAcceptable((String) key, (List) value);
    }

    public boolean isStaleAcceptable(String key, List<BookmarksGroup> value) {
        // Stale bookmarks are always acceptable
        return true;
    }

    /**
     * Fixed at 60*20 = 1200 whatever the key or value; the persistent store reuses the same
     * figure.
     */
    public int getTtl(String key, List<BookmarksGroup> value) {
        return 60*20;
    }

    public int getPersistentTtl(String key, List<BookmarksGroup> value) {
        return getTtl(key, value);
    }
}
