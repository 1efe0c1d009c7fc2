/*
 * Turns a photo link into a PhotoGalleryActivity launch. onActivityCreate reads owner, album and
 * photo ids and finishes with a toast when the owner or photo id is unusable. onResume registers a
 * session listener and loads the photo and album, requesting any that were not found. The listener
 * matches its request ids, records the numeric ids and sets the ready flags. launchGalleryIfReady
 * starts the gallery once both flags are set and finishes this activity.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookAlbum;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.Toaster;

import org.apache.http.HttpStatus;

import java.util.Arrays;

/**
 * Handles a Intent and launches the photo gallery in context of an album.
 */
public class LegacyPhotoGalleryActivity extends BaseFacebookActivity {

    private long ownerId;
    String albumId;
    String photoId;
    long albumFbId;
    long photoFbId;
    String photoRequestId;
    String albumRequestId;

    private AppSession appSession;
    private AppSessionListener appListener;

    /**
     * Both must be true before launching. albumReady is set at once when there is no album id.
     */
    boolean photoReady = false, albumReady = false;

    public static Intent createIntent(Context context, long ownerId, String albumId, String photoId, String action) {
        // The owner, album and photo ids go into the URI path and the action into its query.
        return IntentUriHandler.getIntent(context, String.format("fb://photo/%1$d/%2$s/%3$s?action=%4$s", ownerId, albumId, photoId, action));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        Intent intent = getIntent();

        setContentView(R.layout.activity_photo_gallery);

        String ownerIdText = null;

        Uri data = intent.getData();

        // A data URI wins over extras; its ids come from the photo, album and user query
        // parameters.
        if (data != null) {

            photoId = data.getQueryParameter("photo");
            albumId = data.getQueryParameter("album");
            ownerIdText = data.getQueryParameter("user");

        } else {

            ownerIdText = intent.getStringExtra("owner");
            albumId = intent.getStringExtra("album");
            photoId = intent.getStringExtra("photo");
        }

        if (ownerIdText == null) {

            ownerId = -1;

        } else {

            try {
                ownerId = Long.valueOf(ownerIdText);
            } catch (NumberFormatException e) {
                // Non-numeric text such as "abc" becomes -1 and leads to the finish below.
                ownerId = -1;
            }
        }

        // A missing album id is allowed: the gallery then opens on the single photo.
        if ((ownerId < 0) || (photoId == null)) {

            Toaster.toast(this, R.string.message_photo_download_failed);
            finish();
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        appSession = AppSession.getSession(this, true);
        appListener = new AppListener(this);
        // Registered on every resume and removed in onPause, so no callbacks arrive while paused.
        appSession.addListener(appListener);

        FacebookPhoto photo = FacebookPhoto.load(this, photoId);

        if (photo != null) {
            photoFbId = photo.getPhotoId();
            photoReady = true;
        } else {
            // The request id is kept so the listener can pick out this response among others on
            // the session.
            photoRequestId = appSession.requestPhotos(this, albumId, Arrays.asList(photoId), ownerId);
        }

        if (albumId != null) {
            FacebookAlbum album = FacebookAlbum.load(this, albumId);

            if (album != null) {
                albumFbId = album.getAlbumId();
                albumReady = true;
            } else {
                albumRequestId = appSession.requestAlbums(this, ownerId, Arrays.asList(albumId));
            }

        } else {
            albumReady = true;
        }

        // Launches at once when both items were found; otherwise the callbacks call this again.
        launchGalleryIfReady();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (appSession != null && appListener != null) {
            appSession.removeListener(appListener);
            appListener = null;
        }
    }

    /**
     * Called from onResume and from both callbacks, so whichever arrives last launches the
     * gallery.
     */
    final void launchGalleryIfReady() {

        if (albumReady && photoReady) {

            Intent intent = null;

            // The album callback may clear albumId, which drops to the single-photo form.
            if (albumId != null) {
                intent = PhotoGalleryActivity.createIntent(LegacyPhotoGalleryActivity.this, photoFbId, FacebookPhotoSet.forAlbum(albumFbId));
            } else {
                intent = PhotoGalleryActivity.createIntent(LegacyPhotoGalleryActivity.this, photoFbId);
            }

            startActivity(intent);
            finish();
        }
    }

    static class AppListener extends AppSessionListener {

        final LegacyPhotoGalleryActivity activity;

        AppListener(LegacyPhotoGalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPhotoUrlsFetched(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
                String userId, String[] photoIds, long timestamp) {

            // The session is shared, so responses for other request ids are ignored.
            if (StringUtils.areEqual(requestId, activity.photoRequestId)) {

                FacebookPhoto photo = FacebookPhoto.load(activity, activity.photoId);

                // Fails on a non-200 code, an error, or a photo that still cannot be loaded after
                // the fetch.
                if (responseCode != HttpStatus.SC_OK || error != null || photo == null) {

                    Toaster.toast(activity, R.string.message_photo_download_failed);
                    activity.finish();
                    return;
                }

                activity.photoFbId = photo.getPhotoId();

                activity.photoReady = true;

                activity.launchGalleryIfReady();
            }
        }

        @Override
        public void onStringArrayResult(AppSession session, String requestId, int responseCode, String responseMessage, Exception error,
                String[] photoIds, long timestamp) {

            if (StringUtils.areEqual(requestId, activity.albumRequestId)) {

                if (responseCode != HttpStatus.SC_OK || error != null) {

                    Toaster.toast(activity, R.string.message_photo_download_failed);
                    activity.finish();
                    return;
                }

                FacebookAlbum album = FacebookAlbum.load(activity, activity.albumId);

                // An album still missing after a successful fetch is not a failure; the album
                // context is dropped instead.
                if (album != null) {
                    activity.albumFbId = album.getAlbumId();
                } else {
                    activity.albumFbId = -1L;
                    activity.albumId = null;
                }

                activity.albumReady = true;

                activity.launchGalleryIfReady();
            }
        }
    }
}
