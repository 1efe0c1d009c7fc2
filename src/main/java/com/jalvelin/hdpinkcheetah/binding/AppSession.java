package com.jalvelin.hdpinkcheetah.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethod;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethodCallback;
import com.jalvelin.hdpinkcheetah.service.method.AuthLogout;
import com.jalvelin.hdpinkcheetah.service.method.FqlQuery;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation$ResponseInputStream;
import com.jalvelin.hdpinkcheetah.service.method.PhotosGetComments;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * The signed-in user's session: its key and user, the listeners that hear the results of its
 * requests, and the requests themselves, each run on a background thread and reported on the
 * main thread. The session is the one that sign-in stored (the app's stored credentials).
 */
public class AppSession {
    private static AppSession sSession;

    /** The session's key, user id and OAuth token, and the user once known. */
    public static class SessionInfo {
        public final String sessionKey;
        public final long userId;
        public final String oAuthToken;
        private volatile FacebookUser user;

        SessionInfo(String sessionKey, long userId, String oAuthToken) {
            this.sessionKey = sessionKey;
            this.userId = userId;
            this.oAuthToken = oAuthToken;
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
    private final CopyOnWriteArrayList<AppSessionListener> listeners = new CopyOnWriteArrayList<AppSessionListener>();
    private final Map<String, Object> pendingRequests = new ConcurrentHashMap<String, Object>();
    private final Map<String, String> commentRequests = new ConcurrentHashMap<String, String>();
    private final AtomicInteger nextTag = new AtomicInteger(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AppSession");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final ProfileImagesCache profileImagesCache = new ProfileImagesCache(this);
    private final StreamPhotosCache streamPhotosCache = new StreamPhotosCache(this);

    private AppSession(FacebookCredentials credentials) {
        sessionInfo = new SessionInfo(credentials.getAccessToken(), Long.parseLong(credentials.getUserId()),
                credentials.getAccessToken());
    }

    /**
     * The current session. When there is none and restore is true, the one stored by sign-in is
     * taken up; null when nobody is signed in.
     */
    public static synchronized AppSession getSession(Context context, boolean restore) {
        if (sSession == null && restore) {
            OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
            prefs.init(context);
            FacebookCredentials credentials = new OrcaAuthenticationManager(prefs).getCredentials();
            if (credentials != null) {
                sSession = new AppSession(credentials);
                sSession.loadUser(context);
            }
        }
        return sSession;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Ends the session: the server is told (auth.logout), the sign-in stored on the device is
     * cleared, and no session is current until the user signs in again.
     */
    public void logout(Context context) {
        startApiMethod(context, new AuthLogout(context, null, sessionInfo.sessionKey, null), 0, 0, null);
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(context);
        new OrcaAuthenticationManager(prefs).clearCredentials();
        synchronized (AppSession.class) {
            if (sSession == this) {
                sSession = null;
            }
        }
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
        final Context appContext = context.getApplicationContext();
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                method.execute();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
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
        return tag != null && pendingRequests.containsKey(tag);
    }

    /** Loads the comments of a photo; the listeners get onPhotoCommentsLoaded. */
    public String loadPhotoComments(Context context, final String photoId) {
        final PhotosGetComments method = new PhotosGetComments(context, null, sessionInfo.sessionKey, photoId, null);
        final String tag = newTag();
        commentRequests.put(photoId, tag);
        pendingRequests.put(tag, method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                method.execute();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequests.remove(tag);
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
                    listener.onImageDecoded(AppSession.this, tag, responseCode, url, error, bitmap);
                }
            }
        });
    }

    String loadBitmap(final Context context, final String url, final BitmapCallback callback) {
        final String tag = newTag();
        pendingRequests.put(tag, url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpOperation operation = new HttpOperation(context, "GET", url, null);
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    HttpOperation$ResponseInputStream in = operation.execute(null);
                    try {
                        if (operation.getResponseCode() == 200) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer, 0, buffer.length)) > 0; ) {
                                bytes.write(buffer, 0, n);
                            }
                            bitmap = ImageUtils.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
                        }
                    } finally {
                        in.close();
                    }
                } catch (IOException | ImageUtils.ImageException e) {
                    Log.e("AppSession", "cannot load " + url, e);
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = error;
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

    private String newTag() {
        return "req." + nextTag.getAndIncrement();
    }

    /** Asks who the session's user is; getUser() is null until the answer is in. */
    private void loadUser(Context context) {
        startApiMethod(context, new UserQuery(context, sessionInfo), 0, 0, null);
    }

    private static class UserQuery extends FqlQuery implements ApiMethodCallback {
        private final SessionInfo info;

        UserQuery(Context context, SessionInfo info) {
            super(context, null, info.sessionKey, "SELECT uid, name, pic_square FROM user WHERE uid = " + info.userId, null);
            this.info = info;
        }

        @Override
        protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
            if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
                super.processResponse(parser);
                throw new IOException("Unexpected JSON response");
            }
            while (parser.nextToken() == JsonToken.START_OBJECT) {
                String name = null;
                String pic = null;
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String field = parser.getCurrentName();
                    parser.nextToken();
                    if (field.equals("name")) {
                        name = parser.getText();
                    } else if (field.equals("pic_square")) {
                        pic = parser.getText();
                    } else {
                        parser.skipChildren();
                    }
                }
                info.user = new FacebookUser(info.userId, name, pic);
            }
        }

        @Override
        public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
                int responseCode, String responseMessage, Exception caughtException) {
            if (responseCode != 200) {
                Log.e("AppSession", "cannot load the session's user: " + responseMessage);
            }
        }
    }
}
