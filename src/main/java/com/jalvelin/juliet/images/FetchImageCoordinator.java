package com.jalvelin.juliet.images;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jalvelin.juliet.common.async.Deferred;

import java.util.List;
import java.util.Map;

/**
 * Joins requests for an image that is already being fetched, so that one fetch serves every
 * view that asked for the same key. Used on the UI thread only.
 */
public class FetchImageCoordinator {
    private final Map<String, List<Deferred>> waiting = Maps.newHashMap();

    /**
     * Adds a request for the key. Returns true when it is the first one, and the caller must
     * start the fetch.
     */
    public boolean addRequest(String key, Deferred deferred) {
        List<Deferred> deferreds = waiting.get(key);
        if (deferreds != null) {
            deferreds.add(deferred);
            return false;
        }
        waiting.put(key, Lists.newArrayList(deferred));
        return true;
    }

    /** Hands the fetched image to every request for the key. */
    public void onFetchSucceeded(String key, Object image) {
        List<Deferred> deferreds = waiting.remove(key);
        if (deferreds != null) {
            for (Deferred deferred : deferreds) {
                deferred.callback(image);
            }
        }
    }

    /** Tells every request for the key that the fetch failed. */
    public void onFetchFailed(String key, Throwable error) {
        List<Deferred> deferreds = waiting.remove(key);
        if (deferreds != null) {
            for (Deferred deferred : deferreds) {
                deferred.errback(error);
            }
        }
    }
}
