/*
 * Holds the signed-in user's session and runs the network requests the session offers. Each
 * request gets a tag from newTag, is recorded in pendingRequests, runs on the cached executor's
 * daemon threads and is reported through mainHandler on the main thread. The tag is removed there
 * before the callbacks run, so isRequestPending is already false inside the callbacks it
 * dispatches. Results go either to the listeners, snapshotted for each dispatch, or to the
 * method's own onComplete when it implements ApiMethodCallback. The static sSession, guarded by
 * the class lock, is rebuilt from stored credentials by getSession and dropped when those
 * credentials change or logout runs.
 */
package com.jalvelin.hdpinkcheetah.binding;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.model.FacebookProfile;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethod;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethodCallback;
import com.jalvelin.hdpinkcheetah.service.method.BookmarksGet;
import com.jalvelin.hdpinkcheetah.service.method.EventsGet;
import com.jalvelin.hdpinkcheetah.service.method.EventsGetMembers;
import com.jalvelin.hdpinkcheetah.service.method.FqlMultiQuery;
import com.jalvelin.hdpinkcheetah.service.method.AuthLogout;
import com.jalvelin.hdpinkcheetah.service.method.FqlQuery;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation$ResponseInputStream;
import com.jalvelin.hdpinkcheetah.service.method.PhotosGetComments;
import com.jalvelin.hdpinkcheetah.service.method.PhotosGetPhotos;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;
import com.jalvelin.juliet.app.OrcaApplication;
import com.jalvelin.juliet.app.OrcaDataManager;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The signed-in user's session: its key and user, the listeners that hear the results of its
 * requests, and the requests themselves, each run on a background thread and reported on the
 * main thread. The session is the one that sign-in stored (the app's stored credentials).
 */
public class AppSession {
    /**
     * Read and replaced only under the AppSession.class lock: getSession is static synchronized,
     * and logout synchronizes on the class.
     */
    private static AppSession sSession;

    /** The session's key, user id and OAuth token, and its user (named once the server answers). */
    public static class SessionInfo {
        public final String sessionKey;
        public final long userId;
        public final String oAuthToken;
        /**
         * volatile because UserQuery replaces it on a worker thread while the main thread reads it
         * through getUser.
         */
        private volatile FacebookUser user;

        SessionInfo(String sessionKey, long userId, String oAuthToken) {
            this.sessionKey = sessionKey;
            this.userId = userId;
            this.oAuthToken = oAuthToken;
            // Until the user query answers, the user has only the id, with a null name and
            // picture.
            user = new FacebookUser(userId, null, null);
        }

        public FacebookUser getUser() {
            return user;
        }
    }

    /** A picture that loadBitmap fetched (null bitmap on failure), on the main thread. */
    interface BitmapCallback {
        void onBitmap(String tag, int responseCode, String responseMessage, Exception error, Bitmap bitmap);
    }

    private final SessionInfo sessionInfo;
    /**
     * Copy-on-write so listeners can be added or removed while a dispatch is under way.
     * addIfAbsent keeps each listener at most once.
     */
    private final CopyOnWriteArrayList<AppSessionListener> listeners = new CopyOnWriteArrayList<AppSessionListener>();
    /**
     * Maps a tag to its running method or URL. An entry lives from the request's start until its
     * result is handled on the main thread.
     */
    private final Map<String, Object> pendingRequests = new ConcurrentHashMap<String, Object>();
    /**
     * Maps a photo id to the tag of its running comment load. This lets isLoadingPhotoComments
     * answer per photo.
     */
    private final Map<String, String> commentRequests = new ConcurrentHashMap<String, String>();
    /**
     * Tags start at req.1 and only grow for the session's life.
     */
    private final AtomicInteger nextTag = new AtomicInteger(1);
    /**
     * Bound to the main looper, so every result callback runs on the UI thread whichever thread
     * started the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool: concurrent requests each get a thread, and idle threads are reused.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AppSession");
            // Daemon threads do not keep the process alive for unfinished requests.
            thread.setDaemon(true);
            return thread;
        }
    });
    private final ProfileImagesCache profileImagesCache = new ProfileImagesCache(this);
    private final StreamPhotosCache streamPhotosCache = new StreamPhotosCache(this);

    private AppSession(FacebookCredentials credentials) {
        // The access token serves as both sessionKey and oAuthToken, and getSession compares
        // stored credentials against sessionKey. A user id string that does not parse as a long
        // throws NumberFormatException here.
        sessionInfo = new SessionInfo(credentials.getAccessToken(), Long.parseLong(credentials.getUserId()),
                credentials.getAccessToken());
    }

    /**
     * The current session. When there is none and restore is true, the one stored by sign-in is
     * taken up; null when nobody is signed in. A session that a sign-out or another sign-in
     * replaced is over, and its stored bookmarks go with it.
     */
    public static synchronized AppSession getSession(Context context, boolean restore) {
        // Credentials are re-read on every call, so a sign-out or a new sign-in done elsewhere is
        // noticed at the next lookup.
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(context);
        FacebookCredentials credentials = new OrcaAuthenticationManager(prefs).getCredentials();
        // Example: the stored token changed from A to B. The A session is dropped and bookmarks
        // are forgotten, and with restore true a B session is built below.
        if (sSession != null && (credentials == null || !credentials.getAccessToken().equals(sSession.sessionInfo.sessionKey))) {
            sSession = null;
            BookmarksGet.forgetBookmarks(context);
        }
        // With restore false, a missing session stays null and no user query is started.
        if (sSession == null && restore && credentials != null) {
            sSession = new AppSession(credentials);
            // Starts the background user-and-friends query at once. getUser() holds only the id
            // until it answers.
            sSession.loadUser(context);
        }
        return sSession;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Ends the session: the server is told (auth.logout), the sign-in stored on the device is
     * cleared, with the messaging side's data of the user when the app runs, and the stored
     * bookmarks; no session is current until the user signs in again.
     */
    public void logout(Context context) {
        // Queued first, while this session's key is still at hand. The stored credentials are
        // cleared below while the call runs.
        startApiMethod(context, new AuthLogout(context, null, sessionInfo.sessionKey, null), 0, 0, null);
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(context);
        new OrcaAuthenticationManager(prefs).clearCredentials();
        if (context.getApplicationContext() instanceof OrcaApplication) {
            FbInjector.get(context).getInstance(OrcaDataManager.class).clearUserData();
        }
        synchronized (AppSession.class) {
            // The shared session is cleared only if it is still this one, so ending a session that
            // was already replaced keeps the newer one.
            if (sSession == this) {
                sSession = null;
            }
        }
        BookmarksGet.forgetBookmarks(context);
    }

    public void addListener(AppSessionListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AppSessionListener listener) {
        listeners.remove(listener);
    }

    /** A snapshot: listeners may add or remove themselves while it is walked. */
    public Collection<AppSessionListener> getListeners() {
        return new ArrayList<AppSessionListener>(listeners);
    }

    public ProfileImagesCache getProfileImagesCache() {
        return profileImagesCache;
    }

    public StreamPhotosCache getStreamPhotosCache() {
        return streamPhotosCache;
    }

    /**
     * Runs the method on a background thread and returns its tag. On the main thread, a method
     * that is an ApiMethodCallback then gets onComplete with the outcome and the given intent;
     * for any other, the listeners get onComplete.
     */
    public String startApiMethod(Context context, final ApiMethod method, int operation, int type, final Intent throbberIntent) {
        final String tag = newTag();
        // The application context is kept rather than the caller's, so the background task does
        // not hold a finished activity.
        final Context appContext = context.getApplicationContext();
        // Recorded before the task is queued, so the tag is already pending when the caller
        // receives it.
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // execute runs wholly on the worker thread. Its outcome is read afterwards through
                // getResponseCode, getResponseMessage and getException.
                method.execute();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        // A method that is its own callback takes over dispatch, and the general
                        // listeners then hear of it only if its onComplete calls them.
                        if (method instanceof ApiMethodCallback) {
                            ((ApiMethodCallback) method).onComplete(AppSession.this, appContext, throbberIntent, tag,
                                    method.getResponseCode(), method.getResponseMessage(), method.getException());
                        } else {
                            for (AppSessionListener listener : getListeners()) {
                                listener.onComplete(AppSession.this, tag, method.getResponseCode(),
                                        method.getResponseMessage(), method.getException());
                            }
                        }
                    }
                });
            }
        });
        return tag;
    }

    public boolean isRequestPending(String tag) {
        // A null tag, or one whose result has already been handled, reports false.
        return tag != null && pendingRequests.containsKey(tag);
    }

    /**
     * Fetches the user's upcoming events and the birthdays of the user's friends into
     * EventsProvider; the listeners then get onEventsLoaded with the events.
     */
    public String requestEvents(Context context, long userId) {
        final Context appContext = context.getApplicationContext();
        final EventsGet method = new EventsGet(appContext, sessionInfo.sessionKey, userId, System.currentTimeMillis());
        final String tag = newTag();
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                method.execute();
                // Only a 200 reply is written to storage. Listeners are told on any outcome, with
                // whatever events the method holds.
                if (method.getResponseCode() == 200) {
                    method.store(appContext.getContentResolver());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        for (AppSessionListener listener : getListeners()) {
                            listener.onEventsLoaded(AppSession.this, tag, method.getResponseCode(),
                                    method.getResponseMessage(), method.getException(), method.getEvents());
                        }
                    }
                });
            }
        });
        return tag;
    }

    /** Fetches the guests of an event; the listeners get onEventGuestsLoaded with them by answer. */
    public String loadEventGuests(Context context, final long eventId) {
        final EventsGetMembers method = new EventsGetMembers(context.getApplicationContext(), sessionInfo.sessionKey, eventId);
        final String tag = newTag();
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                method.execute();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        for (AppSessionListener listener : getListeners()) {
                            listener.onEventGuestsLoaded(AppSession.this, tag, method.getResponseCode(),
                                    method.getResponseMessage(), method.getException(), eventId, method.getGuests());
                        }
                    }
                });
            }
        });
        return tag;
    }

    /** Loads the comments of a photo; the listeners get onPhotoCommentsLoaded. */
    public String loadPhotoComments(Context context, final String photoId) {
        final PhotosGetComments method = new PhotosGetComments(context, null, sessionInfo.sessionKey, photoId, null);
        final String tag = newTag();
        // A second load of the same photo overwrites this entry with the newer tag.
        commentRequests.put(photoId, tag);
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                method.execute();
                // Authors are looked up here on the worker thread, since setKnownAuthor queries
                // ConnectionsProvider.
                for (FacebookPhotoComment comment : method.getComments()) {
                    setKnownAuthor(context, comment);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        // The two-argument remove deletes the entry only if it still maps to this
                        // tag. This way an older load finishing does not clear the flag of a newer
                        // load on the same photo.
                        commentRequests.remove(photoId, tag);
                        for (AppSessionListener listener : getListeners()) {
                            listener.onPhotoCommentsLoaded(AppSession.this, tag, method.getResponseCode(),
                                    method.getResponseMessage(), method.getException(), photoId, method.getComments(), false);
                        }
                    }
                });
            }
        });
        return tag;
    }

    public boolean isLoadingPhotoComments(String photoId) {
        return commentRequests.containsKey(photoId);
    }

    /** Loads a picture; the listeners get onImageDecoded with it (null on failure). */
    public String downloadImage(Context context, final String url) {
        return loadBitmap(context, url, new BitmapCallback() {
            @Override
            public void onBitmap(String tag, int responseCode, String responseMessage, Exception error, Bitmap bitmap) {
                for (AppSessionListener listener : getListeners()) {
                    // The URL is passed in place of the response message, so listeners get the
                    // requested address alongside the bitmap.
                    listener.onImageDecoded(AppSession.this, tag, responseCode, url, error, bitmap);
                }
            }
        });
    }

    String loadBitmap(final Context context, final String url, final BitmapCallback callback) {
        final String tag = newTag();
        // The URL is stored as the pending value; only the key matters to isRequestPending.
        pendingRequests.put(tag, url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpOperation operation = new HttpOperation(context, "GET", url, null);
                // Stays null unless a 200 body decodes.
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    HttpOperation$ResponseInputStream in = operation.execute(null);
                    try {
                        // A non-200 reply leaves the bitmap null with no error, and the callback
                        // gets the server's code and message.
                        if (operation.getResponseCode() == 200) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            // Reads until read returns 0 or less, buffering the whole body in
                            // memory before decoding.
                            for (int n; (n = in.read(buffer, 0, buffer.length)) > 0; ) {
                                bytes.write(buffer, 0, n);
                            }
                            bitmap = ImageUtils.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
                        }
                    } finally {
                        // Closed even when decoding throws.
                        in.close();
                    }
                } catch (IOException | ImageUtils.ImageException e) {
                    Log.e("AppSession", "cannot load " + url, e);
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = error;
                // On an I/O or decode failure, the code is reported as 0 and the message is the
                // exception's.
                final int code = error != null ? 0 : operation.getResponseCode();
                final String message = error != null ? error.getMessage() : operation.getResponseMessage();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        callback.onBitmap(tag, code, message, failure, result);
                    }
                });
            }
        });
        return tag;
    }

    /* ---- Photos, albums, photo comments and photo downloads (the photo screens) ---- */

    private final Map<String, String> photoRequests = new ConcurrentHashMap<String, String>();

    /**
     * Loads the photos with these pids (restricted to the album and the owner when given: an
     * albumId of null or an ownerId below 0 means any) into PhotosProvider; the listeners get
     * onPhotoUrlsFetched with the owner, the pids and the time of the answer.
     */
    public String requestPhotos(Context context, String albumId, List<String> photoIds, final long ownerId) {
        // Builds the FQL filter. For example, pids a and b with a null album and owner 42 give pid
        // IN (a, b) AND owner = 42, with each id written through appendFqlString.
        StringBuilder where = new StringBuilder("pid IN (");
        for (int i = 0; i < photoIds.size(); i++) {
            where.append(i > 0 ? ", " : "");
            StringUtils.appendFqlString(where, photoIds.get(i));
        }
        where.append(')');
        if (albumId != null) {
            where.append(" AND aid = ");
            StringUtils.appendFqlString(where, albumId);
        }
        // 0 is still used as an owner filter; only negative ids skip it.
        if (ownerId >= 0) {
            where.append(" AND owner = ").append(ownerId);
        }
        // Example: owner 42 and pids [p1, p2] give the key 42:[p1, p2] via List.toString. The same
        // pids in another order give a different key.
        final String key = photosRequestKey(photoIds, ownerId);
        final String[] pids = photoIds.toArray(new String[photoIds.size()]);
        PhotosGetPhotos method = new PhotosGetPhotos(context, sessionInfo.sessionKey, where.toString()) {
            @Override
            public void onComplete(AppSession session, Context c, Intent intent, String tag, int responseCode,
                    String responseMessage, Exception error) {
                // Drops the in-flight marker only if it still belongs to this request.
                photoRequests.remove(key, tag);
                for (AppSessionListener listener : getListeners()) {
                    // The time is taken when the reply is handled on the main thread.
                    listener.onPhotoUrlsFetched(session, tag, responseCode, responseMessage, error, String.valueOf(ownerId), pids,
                            System.currentTimeMillis());
                }
            }
        };
        String tag = startApiMethod(context, method, 1001, 1020, null);
        // When called on the main thread, this put runs before the posted onComplete can remove
        // it.
        photoRequests.put(key, tag);
        return tag;
    }

    /** Whether a requestPhotos for the same pids and owner is still running. */
    public boolean isPhotosRequestPending(List<String> photoIds, long ownerId) {
        // A key with no entry gives a null tag, which isRequestPending reports as false.
        return isRequestPending(photoRequests.get(photosRequestKey(photoIds, ownerId)));
    }

    private static String photosRequestKey(List<String> photoIds, long ownerId) {
        return ownerId + ":" + photoIds;
    }

    /**
     * Loads the owner's albums with these aids and their photos into PhotosProvider, and stores
     * each album's photo set (FacebookPhotoSet.forAlbum, the photos in position order): the
     * listeners get onPhotoSetLoaded for each album, then onStringArrayResult with the aids.
     */
    public String requestAlbums(final Context context, final long ownerId, List<String> albumIds) {
        StringBuilder aids = new StringBuilder();
        for (int i = 0; i < albumIds.size(); i++) {
            // The same quoted aid list feeds both queries, so the albums and photos cover the same
            // aids.
            aids.append(i > 0 ? ", " : "");
            StringUtils.appendFqlString(aids, albumIds.get(i));
        }
        final String[] result = albumIds.toArray(new String[albumIds.size()]);
        // Only albums owned by ownerId are stored, while photos are fetched by aid alone.
        final AlbumsQuery albums = new AlbumsQuery(context, sessionInfo.sessionKey,
                "SELECT aid, object_id, owner, name, description, location, visible, created FROM album WHERE aid IN ("
                        + aids + ") AND owner = " + ownerId);
        final PhotosGetPhotos photos = new PhotosGetPhotos(context, sessionInfo.sessionKey, "aid IN (" + aids + ")");
        // The LinkedHashMap keeps the named queries in the order albums, then photos.
        LinkedHashMap<String, FqlQuery> queries = new LinkedHashMap<String, FqlQuery>();
        queries.put("albums", albums);
        queries.put("photos", photos);
        return startApiMethod(context, new AlbumsMultiQuery(context, sessionInfo.sessionKey, queries) {
            @Override
            public void onComplete(AppSession session, Context c, Intent intent, String tag, int responseCode,
                    String responseMessage, Exception error) {
                // Sets are built only on success. onStringArrayResult is sent in every case, after
                // any onPhotoSetLoaded calls.
                if (responseCode == 200) {
                    // Example: album a1 with object id 900 gets the set forAlbum(900). That set
                    // holds the object ids of the photos whose getAlbumId is a1, in the order
                    // getPhotos returns them.
                    for (Map.Entry<String, Long> album : albums.objectIds.entrySet()) {
                        List<Long> ids = new ArrayList<Long>();
                        for (FacebookPhoto photo : photos.getPhotos()) {
                            if (album.getKey().equals(photo.getAlbumId())) ids.add(photo.getObjectId());
                        }
                        String token = FacebookPhotoSet.forAlbum(album.getValue());
                        FacebookPhotoSet set = storePhotoSet(context, token, ids);
                        for (AppSessionListener listener : getListeners()) {
                            // The error is null here because this branch runs only on a 200 reply.
                            listener.onPhotoSetLoaded(session, tag, responseCode, responseMessage, null, token, set);
                        }
                    }
                }
                for (AppSessionListener listener : getListeners()) {
                    listener.onStringArrayResult(session, tag, responseCode, responseMessage, error, result, ownerId);
                }
            }
        }, 1001, 1020, null);
    }

    /** Writes the set to PhotosProvider's sets under the token and returns it. */
    static FacebookPhotoSet storePhotoSet(Context context, String token, List<Long> photoIds) {
        StringBuilder ids = new StringBuilder();
        for (Long id : photoIds) {
            // Ids are joined with commas and no spaces, so [5, 7] becomes "5,7". An empty list
            // stores an empty string, which readSetsHolding reads back as no ids.
            ids.append(ids.length() > 0 ? "," : "").append(id);
        }
        ContentValues values = new ContentValues();
        values.put(PhotosProvider.SetColumns.TOKEN, token);
        values.put(PhotosProvider.SetColumns.PHOTO_IDS, ids.toString());
        context.getContentResolver().insert(PhotosProvider.SETS_CONTENT_URI, values);
        // The returned set is built from the given list, not read back from storage.
        return new FacebookPhotoSet(photoIds);
    }

    /** Comments on a photo; the listeners get onPhotoCommentFetched with the comment as stored and its author's profile when known. */
    public String addPhotoComment(Context context, String photoId, String text) {
        return startApiMethod(context, new AddCommentMethod(context, sessionInfo.sessionKey, photoId, text), 1001, 1020, null);
    }

    /**
     * Deletes the user's photo. Once done, it leaves PhotosProvider and the stored sets that held
     * it (the listeners get onPhotoSetLoaded with each changed set), then the listeners get
     * onPhotoTagged with the user id and the pid, whatever the outcome.
     */
    public String deletePhoto(final Context context, String albumId, final String photoId) {
        ApiMethod method = new CallbackApiMethod(context, "photos.delete", sessionInfo.sessionKey, photoId) {
            @Override
            public void onComplete(AppSession session, Context c, Intent intent, String tag, int responseCode,
                    String responseMessage, Exception error) {
                // Read before the row is deleted, since its object id is needed to find the sets
                // that list it.
                FacebookPhoto photo = FacebookPhoto.load(context, photoId);
                // On failure, or when the photo is not stored locally, nothing local changes.
                if (responseCode == 200 && photo != null) {
                    context.getContentResolver().delete(
                            Uri.withAppendedPath(PhotosProvider.PHOTOS_CONTENT_URI, Uri.encode(photoId)), null, null);
                    for (Map.Entry<String, List<Long>> set : readSetsHolding(context, photo.getObjectId()).entrySet()) {
                        // Removes by value through Long.valueOf; a plain long argument would be
                        // taken as a list index.
                        set.getValue().remove(Long.valueOf(photo.getObjectId()));
                        // A set left empty is still stored, with an empty id list.
                        FacebookPhotoSet changed = storePhotoSet(context, set.getKey(), set.getValue());
                        for (AppSessionListener listener : getListeners()) {
                            listener.onPhotoSetLoaded(session, tag, responseCode, responseMessage, null, set.getKey(), changed);
                        }
                    }
                }
                for (AppSessionListener listener : getListeners()) {
                    listener.onPhotoTagged(session, tag, responseCode, responseMessage, error, String.valueOf(sessionInfo.userId), photoId);
                }
            }
        };
        return startApiMethod(context, method, 1001, 1020, null);
    }

    private static Map<String, List<Long>> readSetsHolding(Context context, long objectId) {
        // Scans every stored set and keeps those whose id list holds objectId, in cursor order,
        // with the parsed ids as a mutable list.
        Map<String, List<Long>> sets = new LinkedHashMap<String, List<Long>>();
        Cursor c = context.getContentResolver().query(PhotosProvider.SETS_CONTENT_URI,
                new String[] {PhotosProvider.SetColumns.TOKEN, PhotosProvider.SetColumns.PHOTO_IDS}, null, null, null);
        try {
            while (c != null && c.moveToNext()) {
                List<Long> ids = new ArrayList<Long>();
                // Empty pieces from an empty list are skipped, so "" yields no ids.
                for (String id : c.getString(1).split(",")) {
                    if (id.length() > 0) ids.add(Long.valueOf(id));
                }
                // contains boxes objectId to a Long, matching the Long entries.
                if (ids.contains(objectId)) sets.put(c.getString(0), ids);
            }
        } finally {
            if (c != null) c.close();
        }
        return sets;
    }

    /**
     * Downloads a photo's image into its PhotosProvider row; the listeners get onMessageSent with
     * the album id, the photo's pid and its object id (code 200 once the bytes are stored).
     */
    public String downloadPhotoImage(final Context context, final String albumId, long photoId, final long objectId, final String url) {
        final String tag = newTag();
        pendingRequests.put(tag, url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpOperation operation = new HttpOperation(context, "GET", url, null);
                int code;
                String message;
                Exception error = null;
                try {
                    HttpOperation$ResponseInputStream in = operation.execute(null);
                    try {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        // The whole body is read before the status is checked, and only a 200 body
                        // is written.
                        for (int n; (n = in.read(buffer, 0, buffer.length)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        code = operation.getResponseCode();
                        message = operation.getResponseMessage();
                        if (code == 200) {
                            ContentValues values = new ContentValues();
                            values.put(PhotosProvider.PhotoColumns.IMAGE, bytes.toByteArray());
                            // The image is written to every photo row with this object id.
                            context.getContentResolver().update(PhotosProvider.PHOTOS_CONTENT_URI, values,
                                    PhotosProvider.PhotoColumns.OBJECT_ID + "=?", new String[] {String.valueOf(objectId)});
                        }
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    Log.e("AppSession", "cannot download " + url, e);
                    code = 0;
                    message = e.getMessage();
                    error = e;
                }
                // The pid is looked up on the worker thread after the write. It is null when the
                // photo is not stored, and listeners still get the result.
                FacebookPhoto photo = FacebookPhoto.getPhoto(context, objectId);
                final String pid = photo != null ? photo.getPid() : null;
                final int responseCode = code;
                final String responseMessage = message;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
                        for (AppSessionListener listener : getListeners()) {
                            listener.onMessageSent(AppSession.this, tag, responseCode, responseMessage, failure, albumId, pid, objectId);
                        }
                    }
                });
            }
        });
        return tag;
    }

    /** A REST call on a photo (its pid) whose outcome the session reports itself, in onComplete. */
    private abstract static class CallbackApiMethod extends ApiMethod implements ApiMethodCallback {
        CallbackApiMethod(Context context, String method, String sessionKey, String photoId) {
            // Each call is a POST to the REST API URL carrying session_key, call_id and pid.
            super(context, null, "POST", method, Constants$URL.getApiUrl(context), null);
            params.put("session_key", sessionKey);
            // call_id is the current time in milliseconds.
            params.put("call_id", Long.toString(System.currentTimeMillis()));
            params.put("pid", photoId);
        }
    }

    private class AddCommentMethod extends CallbackApiMethod {
        private final String photoId;
        /**
         * Set by parseResponse on the worker thread and read in onComplete on the main thread. It
         * stays null when the reply failed.
         */
        private FacebookPhotoComment comment;

        AddCommentMethod(Context context, String sessionKey, String photoId, String text) {
            super(context, "photos.addComment", sessionKey, photoId);
            this.photoId = photoId;
            params.put("body", text);
        }

        @Override
        protected void parseResponse(HttpOperation$ResponseInputStream is) throws FacebookApiException, JMException, IOException {
            String json = is.readString();
            // API errors are thrown before the JSON is parsed as a comment.
            checkForApiError(json);
            JsonParser parser = JSON_FACTORY.createJsonParser(json);
            // The reply must open with a JSON object; anything else is an IOException.
            if (parser.nextToken() != JsonToken.START_OBJECT) {
                throw new IOException("Unexpected JSON response");
            }
            comment = new FacebookPhotoComment(parser);
        }

        @Override
        public void onComplete(AppSession session, Context context, Intent throbberIntent, String tag, int responseCode,
                String responseMessage, Exception error) {
            // On failure, listeners get a null comment.
            if (comment != null) {
                setKnownAuthor(context, comment);
            }
            for (AppSessionListener listener : getListeners()) {
                listener.onPhotoCommentFetched(session, tag, responseCode, responseMessage, error, photoId, comment);
            }
        }
    }

    /** Gives a comment its author's profile when the app knows the author: a stored friend, or the user. */
    private void setKnownAuthor(Context context, FacebookPhotoComment comment) {
        FacebookUser user = sessionInfo.getUser();
        // The user's own comments take their name and picture from the session user, which are
        // null until UserQuery answers.
        if (user.mUserId == comment.getFromId()) {
            comment.setFromProfile(new FacebookProfile(user.mUserId, user.mDisplayName, user.mImageUrl));
            return;
        }
        // Otherwise the stored friends are searched, and an unknown author leaves the comment
        // unchanged.
        FacebookProfile friend = ConnectionsProvider.getFriendProfile(context, comment.getFromId());
        if (friend != null) {
            comment.setFromProfile(friend);
        }
    }

    /** The albums of a reply, stored in PhotosProvider; objectIds maps each aid to its object id. */
    private static class AlbumsQuery extends FqlQuery {
        final Map<String, Long> objectIds = new LinkedHashMap<String, Long>();

        AlbumsQuery(Context context, String sessionKey, String query) {
            super(context, null, sessionKey, query, null);
        }

        @Override
        protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
            // A reply that is not an array goes first to FqlQuery's handler, which may raise the
            // API error. If it does not, the reply is rejected as unexpected.
            if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
                super.processResponse(parser);
                throw new IOException("Unexpected JSON response");
            }
            // Cleared so that a rerun reports only the latest reply's albums.
            objectIds.clear();
            for (JsonNode row : new ObjectMapper().readTree(parser)) {
                ContentValues values = new ContentValues();
                values.put(PhotosProvider.AlbumColumns.AID, row.path("aid").asText());
                values.put(PhotosProvider.AlbumColumns.OBJECT_ID, row.path("object_id").asLong());
                values.put(PhotosProvider.AlbumColumns.OWNER, row.path("owner").asLong());
                // A JSON null is stored as a SQL NULL rather than as text.
                values.put(PhotosProvider.AlbumColumns.NAME, row.path("name").isNull() ? null : row.path("name").asText());
                values.put(PhotosProvider.AlbumColumns.DESCRIPTION, row.path("description").isNull() ? null : row.path("description").asText());
                values.put(PhotosProvider.AlbumColumns.LOCATION, row.path("location").isNull() ? null : row.path("location").asText());
                values.put(PhotosProvider.AlbumColumns.VISIBILITY, row.path("visible").isNull() ? null : row.path("visible").asText());
                // Multiplied by 1000 before storing, so a created of 5 is stored as 5000.
                values.put(PhotosProvider.AlbumColumns.CREATED, row.path("created").asLong() * 1000L);
                context.getContentResolver().insert(PhotosProvider.ALBUMS_CONTENT_URI, values);
                // Follows the reply's row order, which sets the order of the onPhotoSetLoaded
                // calls in requestAlbums.
                objectIds.put(row.path("aid").asText(), row.path("object_id").asLong());
            }
        }
    }

    /**
     * Lets requestAlbums supply onComplete inline, so the session dispatches the multiquery's
     * results itself.
     */
    private abstract static class AlbumsMultiQuery extends FqlMultiQuery implements ApiMethodCallback {
        AlbumsMultiQuery(Context context, String sessionKey, LinkedHashMap<String, FqlQuery> queries) {
            super(context, null, sessionKey, queries, null);
        }
    }

    private String newTag() {
        // getAndIncrement keeps tags unique across threads.
        return "req." + nextTag.getAndIncrement();
    }

    /**
     * Asks for the session's user and the user's friends in one query: the user's name and
     * picture then complete getUser(), and the friends replace those in ConnectionsProvider.
     */
    private void loadUser(Context context) {
        // Reports only through UserQuery's own onComplete; the listeners are not told.
        startApiMethod(context, new UserQuery(context, sessionInfo), 0, 0, null);
    }

    private static class UserQuery extends FqlQuery implements ApiMethodCallback {
        private final SessionInfo info;

        UserQuery(Context context, SessionInfo info) {
            // One query returns the user and each friend, and the user's own row is told apart by
            // uid.
            super(context, null, info.sessionKey, "SELECT uid, name, pic_square FROM user WHERE uid = " + info.userId
                    + " OR uid IN (SELECT uid2 FROM friend WHERE uid1 = " + info.userId + ")", null);
            this.info = info;
        }

        @Override
        protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
            // Same handling as AlbumsQuery: a non-array reply either raises the API error or is
            // rejected.
            if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
                super.processResponse(parser);
                throw new IOException("Unexpected JSON response");
            }
            List<ContentValues> friends = new ArrayList<ContentValues>();
            for (JsonNode row : new ObjectMapper().readTree(parser)) {
                // getTextValue gives null for a missing or non-text field, so a name or picture
                // may be null.
                String name = row.path("name").getTextValue();
                String pic = row.path("pic_square").getTextValue();
                if (row.path("uid").asLong() == info.userId) {
                    // Replaces the volatile user in one write, so readers see either the id-only
                    // user or the full one.
                    info.user = new FacebookUser(info.userId, name, pic);
                    continue;
                }
                ContentValues friend = new ContentValues();
                friend.put(ConnectionsProvider.USER_ID, row.path("uid").asLong());
                friend.put(ConnectionsProvider.DISPLAY_NAME, name);
                friend.put(ConnectionsProvider.USER_IMAGE_URL, pic);
                friends.add(friend);
            }
            // The friends table is replaced as a whole: cleared, then refilled from this reply. A
            // reply with only the user's row leaves it empty.
            context.getContentResolver().delete(ConnectionsProvider.FRIENDS_CONTENT_URI, null, null);
            context.getContentResolver().bulkInsert(ConnectionsProvider.FRIENDS_CONTENT_URI,
                    friends.toArray(new ContentValues[friends.size()]));
        }

        @Override
        public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
                int responseCode, String responseMessage, Exception caughtException) {
            // Failures are only logged, and no listener is told.
            if (responseCode != 200) {
                Log.e("AppSession", "cannot load the session's user and friends: " + responseMessage);
            }
        }
    }
}
