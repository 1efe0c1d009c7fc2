/*
 * Loads the user's bookmark groups through the API and keeps them in one managed store shared
 * through static state. fetchBookmarks starts at most one request at a time, guarded by the
 * loading flag; parseResponse validates the JSON and stores both the text and the parsed groups.
 * onComplete clears the flag, notifies session listeners only when the text differs from the
 * previous answer, and drains the queued one-shot callbacks. getBookmarks reads the store, and
 * updateCount edits one bookmark's count in both stored forms.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.SimpleManagedDataStore;
import com.jalvelin.hdpinkcheetah.model.Bookmark;
import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.ErrorReporting;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the bookmarks of the logged in user. */
public class BookmarksGet extends ApiMethod implements ApiMethodCallback {

    /**
     * Created together with dataStore in getStore; null until the first getStore call.
     */
    private static BookmarksGet$BookmarksManagedStoreClient storeClient;
    private static SimpleManagedDataStore<String, List<BookmarksGroup>> dataStore;
    /**
     * Set by fetchBookmarks and cleared in onComplete on both success and error, so a failed load
     * does not block later fetches.
     */
    private static boolean loading = false;
    /**
     * Raw text of the last answer, compared in parseResponse to set changed; forgetBookmarks
     * empties it, so any non-empty next answer counts as changed.
     */
    private static String lastResponse = "";
    private static boolean changed = false;
    /**
     * One-shot waiters: each is called once by the next onComplete and then removed; every access
     * locks on the list itself.
     */
    private static List<BookmarksGet$Callback> callbacks = new ArrayList<BookmarksGet$Callback>();

    public BookmarksGet(Context context, Intent intent, String sessionKey, ApiMethodListener listener) {
        super(context, intent, "GET", "bookmarks.get", Constants$URL.getApiUrl(context), listener);
        params.put("call_id", String.valueOf(System.currentTimeMillis()));
        if (sessionKey != null)
            params.put("session_key", sessionKey);
    }

    /**
     * Returns the request tag, or null when there is no session or a load is already in flight.
     */
    public static String fetchBookmarks(Context context) {
        String tag = null;
        AppSession session = AppSession.getSession(context, false);
        if (session != null && !isLoading()) {
            setLoading(true);
            tag = session.startApiMethod(context, new BookmarksGet(context, null, session.getSessionInfo().sessionKey, null),
                    1001,
                    1020,
                    null);
        }
        return tag;
    }

    /**
     * When the store yields nothing, a fresh list holding only the default group is returned; that
     * list is not stored.
     */
    public static List<BookmarksGroup> getBookmarks(Context context) {
        List<BookmarksGroup> ret = getStore().get(context, "bookmarks");
        if (ret == null) {
            ret =  new ArrayList<BookmarksGroup>();
            ret.add(BookmarksGroup.createDefault(context));
        }
        return ret;
    }

    @Override public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
            int responseCode, String responseMessage, Exception caughtException) {
        setLoading(false);
        // Only 200 counts as success; any other code is passed to each queued callback's onError.
        if (responseCode == 200) {
            List<BookmarksGroup> proxiedBookmarks = getBookmarks(context);
            // Session listeners hear only about changed content, whereas queued callbacks receive
            // the bookmarks on every success.
            if (changed) {
                for (AppSessionListener listener : session.getListeners())
                    listener.onBookmarkGroupsLoaded(session, methodTag, responseCode, responseMessage, caughtException, proxiedBookmarks);
            }
            synchronized(callbacks) {
                for (BookmarksGet$Callback cb : callbacks) {
                    cb.onSuccess(proxiedBookmarks);
                }
                callbacks.clear();
            }
        } else {
            synchronized (callbacks) {
                for (BookmarksGet$Callback cb : callbacks) {
                    cb.onError(responseCode);
                }
                callbacks.clear();
            }
        }
    }

    @Override protected void parseResponse(HttpOperation$ResponseInputStream is) throws FacebookApiException, JMException, IOException {
        String jsonString = is.readString();
        checkForApiError(jsonString);
        // The comparison uses the raw text before any parsing; an identical text leaves changed
        // false, and onComplete then skips the listeners.
        changed = !jsonString.equals(lastResponse);
        lastResponse = jsonString;
        List<BookmarksGroup> response = parseBookmarks(jsonString);
        // A corrupt payload is reported with its text and turned into a parse exception, so
        // nothing is stored.
        if (!isValid(response)) {
            ErrorReporting.report("BOOKMARK_CORRUPTION", jsonString);
            throw new JsonParseException("Bogus bookmark", null);
        }
        store(context, jsonString, response);
    }

    /** Stores the bookmarks; the store client keeps them for updateCount as after a disk load. */
    private static synchronized void store(Context context, String json, List<BookmarksGroup> groups) {
        getStore().put(context, true, "bookmarks", json, groups);
        storeClient.cachedPair = new Pair<String, List<BookmarksGroup>>(json, groups);
    }

    /** Forgets the stored bookmarks, in memory and on disk (the user signed out). */
    public static synchronized void forgetBookmarks(Context context) {
        // lastResponse is reset as well, so the first answer after this reports changed even if
        // its text matches the old one.
        getStore().remove(context, "bookmarks");
        storeClient.cachedPair = null;
        lastResponse = "";
    }

    private boolean isValid(List<BookmarksGroup> response) {
        for (BookmarksGroup group : response) {
            List<Bookmark> bookmarks = new ArrayList<Bookmark>(group.getVisibleBookmarks());
            bookmarks.addAll(group.getAllBookmarks());
            for (Bookmark bookmark : bookmarks) {
                if (bookmark == null || bookmark.url == null || Uri.parse(bookmark.url).getScheme() == null)
                    return false;
            }
        }
        return true;
    }

    public static void addCallback(BookmarksGet$Callback cb) {
        synchronized (callbacks) {
            callbacks.add(cb);
        }
    }

    /**
     * Lazy creation under the class lock yields a single store and client for the process.
     */
    private synchronized static SimpleManagedDataStore<String, List<BookmarksGroup>> getStore() {
        if (dataStore == null) {
            storeClient = new BookmarksGet$BookmarksManagedStoreClient();
            dataStore = new SimpleManagedDataStore<String, List<BookmarksGroup>>(storeClient);
        }
        return dataStore;
    }

    /**
     * Sets the count on every bookmark whose id equals updatedBookmarkId, in any group and in both
     * the visible and full lists, then stores the edited text and list. For example, id "7" with
     * count 3 sets count 3 on each "7" object and writes "count":3 into each matching JSON object.
     */
    public static void updateCount(Context context, String updatedBookmarkId, int count) {
        if (updatedBookmarkId == null) {
            return;
        }

        // Loads the store so that storeClient exists and, after a disk load or a network answer,
        // cachedPair holds the raw text.
        getStore().get(context, "bookmarks");
        Pair<String, List<BookmarksGroup>> tmp = storeClient.cachedPair;
        // Without stored bookmarks nothing is updated.
        if (tmp != null) {
            try {
                List<BookmarksGroup> bookmarkGroups = tmp.second;

                // First update the in-memory store
                for (int i = 0; i < bookmarkGroups.size(); i++) {
                    List<List<Bookmark>> bookmarks = new ArrayList<List<Bookmark>>();

                    bookmarks.add(bookmarkGroups.get(i).getVisibleBookmarks());
                    bookmarks.add(bookmarkGroups.get(i).getAllBookmarks());

                    for (List<Bookmark> bookmarkList : bookmarks) {
                        if (bookmarkList == null) {
                            continue;
                        }

                        for (int j = 0; j < bookmarkList.size(); j++) {
                            String currentBookmarkId = bookmarkList.get(j).id;
                            if (updatedBookmarkId.equals(currentBookmarkId)) {
                                bookmarkList.get(j).count = count;
                            }
                        }
                    }
                }


                // Now update the on disk store
                JSONArray bookmarkGroupsArray = new JSONArray(tmp.first);
                // The stored text is patched by id in the same way; getJSONObject or getString
                // throws JSONException when an entry is not an object or lacks "id".
                for (int i = 0; i < bookmarkGroupsArray.length(); i++) {
                    JSONObject bookmarkGroupObject = bookmarkGroupsArray.getJSONObject(i);
                    List<JSONArray> bookmarks = new ArrayList<JSONArray>();
                    bookmarks.add(bookmarkGroupObject.optJSONArray("visible"));
                    bookmarks.add(bookmarkGroupObject.optJSONArray("all"));

                    for (JSONArray bookmarkList : bookmarks) {
                        if (bookmarkList == null) {
                            continue;
                        }

                        for (int j = 0; j < bookmarkList.length(); j++) {
                            JSONObject bookmarkObject = bookmarkList.getJSONObject(j);
                            String currentBookmarkId = bookmarkObject.getString("id");
                            if (updatedBookmarkId.equals(currentBookmarkId)) {
                                bookmarkObject.put("count", count);
                            }
                        }
                    }
                }
                String newJson = bookmarkGroupsArray.toString();
                store(context, newJson, bookmarkGroups);
            } catch (JSONException e) {
                Log.error("BookmarksGet", e.getMessage(), e);
            }
        }
    }

    /**
     * Jackson's streaming parser feeds JMParser, which maps the top-level array to BookmarksGroup
     * objects; malformed input throws.
     */
    static List<BookmarksGroup> parseBookmarks(String response) throws JMException, IOException {
        JsonFactory jf = new JsonFactory();
        return  JMParser.parseList(jf.createJsonParser(response), BookmarksGroup.class);
    }

    private static boolean isLoading() {
        return loading;
    }

    private static void setLoading(boolean loading) {
        BookmarksGet.loading = loading;
    }
}
