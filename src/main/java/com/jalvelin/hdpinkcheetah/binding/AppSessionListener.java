/*
 * Base class for callbacks on a session's results. Code holding the AppSession walks
 * session.getListeners() and calls the matching method on each listener, as the profile and stream
 * photo caches do when their loads finish. Every method body is empty, so a subclass that leaves a
 * method alone ignores that result, and adding a callback here breaks no existing listener. Most
 * request callbacks share the same five leading parameters before their result-specific ones;
 * onProfileImageUpdated, onImageSaved and onImageDecoded do not follow that shape.
 */
package com.jalvelin.hdpinkcheetah.binding;

import android.graphics.Bitmap;

import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.model.CodeGeneratorGetSecretResponse;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.service.method.GraphObjectLike;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Results of the session's requests, delivered on the main thread to every listener added to the
 * AppSession. Each request callback gets the session, the request's tag, the response code (200
 * on success), its message and the exception of a failure, then the result. All callbacks do
 * nothing by default, so a listener overrides only those it cares about.
 */
public abstract class AppSessionListener {

    /**
     * Carries only the common status parameters, with no result parameters after them.
     */
    public void onComplete(AppSession session, String requestId, int responseCode, String responseMessage, Exception error) {}

    public void onBookmarkGroupsLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            List<BookmarksGroup> groups) {}

    public void onSecretCodeLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            CodeGeneratorGetSecretResponse response) {}

    public void onIdsWithTextLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            long id, String text1, String text2, List<Long> ids) {}

    public void onIdSetPageLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            long id, Set<Long> ids, int count) {}

    /**
     * ProfileImagesCache calls this once per finished load, including failed ones. On a failure
     * the image holds a null bitmap and was not put in the cache, so check image.getBitmap()
     * before drawing it. Use image.userId to tell which user's picture arrived.
     */
    public void onProfileImageCached(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            ProfileImage image, ProfileImagesCache cache) {}

    public void onProfileImageUpdated(AppSession session, ProfileImage image) {}

    public void onEventsLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            List<FacebookEvent> events) {}

    public void onEventGuestsLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            long eventId, Map<FacebookEvent$RsvpStatus, List<FacebookUser>> guests) {}

    /**
     * StreamPhotosCache calls this after each load it started, passing the requested url. The
     * bitmap is null on failure, and only non-null bitmaps were cached, so a later getPhoto for
     * that url starts a new load.
     */
    public void onBitmapLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String url, Bitmap bitmap) {}

    /**
     * Has no tag or status because StreamPhotosCache.putPhoto calls it directly, only with a
     * non-null bitmap and url, right after caching the bitmap.
     */
    public void onImageSaved(AppSession session, Bitmap bitmap, String url) {}

    /**
     * The parameter order differs from the other request callbacks: the url sits where they take
     * the response message, and there is no message parameter.
     */
    public void onImageDecoded(AppSession session, String requestId, int responseCode, String url, Exception error, Bitmap bitmap) {}

    public void onPhonebookLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            List<FacebookPhonebookContact> contacts) {}

    public void onFriendsLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            List<FacebookUser> friends) {}

    public void onPhotoCommentsLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String photoId, List<FacebookPhotoComment> comments, boolean hasMore) {}

    public void onPhotoCommentFetched(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String photoId, FacebookPhotoComment comment) {}

    public void onOperationCompleted(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            long objectId, GraphObjectLike.Operation operation) {}

    public void onMessageSent(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String objectId, String message, long postId) {}

    public void onPhotoSetLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String token, FacebookPhotoSet set) {}

    public void onPhotosLoaded(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            List<FacebookPhoto> photos) {}

    public void onPhotoTagged(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String userId, String photoId) {}

    public void onPhotoUrlsFetched(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String userId, String[] urls, long timestamp) {}

    public void onIdRemoved(AppSession session, String requestId, int responseCode, String responseMessage, Exception error, long id) {}

    public void onStringArrayResult(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
            String[] result, long number) {}
}
