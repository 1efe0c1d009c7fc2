/*
 * Builds the list of object ids to page through in onActivityCreate, either the cached set that
 * holds the photo or the photo alone, and feeds it to a PhotoGallery through PhotosAdapter.
 * Selecting a page fills in the caption and the counter. The adapter asks the session to download
 * missing images, and sessionListener redraws the gallery when the session reports a message for
 * one of these ids. The listener is added on create and removed on destroy.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.ui.ImageViewTouchBase;
import com.jalvelin.hdpinkcheetah.ui.PhotoGallery;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the stored photo "photo_id" (an object id) in a PhotoGallery: its image (zoomed and
 * panned by gestures), caption and, when the photo set "set_token" holds it, its place in the
 * set ("2 / 5"); a drag or fling moves to the neighbouring photo of the set. A photo whose image
 * is not stored yet shows a placeholder while the session downloads it, and is redrawn when the
 * bytes are in.
 */
@SuppressWarnings("deprecation")
public class PhotoGalleryActivity extends BaseFacebookActivity {
    private List<Long> setIds;
    private AppSession session;
    /**
     * Object ids whose download was requested; an id stays here, so each photo is requested at
     * most once per activity.
     */
    private final Set<Long> downloading = new HashSet<Long>();
    private final AppSessionListener sessionListener = new AppSessionListener() {
        @Override
        public void onMessageSent(AppSession session, String requestId, int responseCode, String responseMessage,
                Exception error, String albumId, String pid, long objectId) {
            // Messages about photos outside the list are ignored.
            if (setIds.contains(objectId)) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    private final PhotosAdapter adapter = new PhotosAdapter();

    public static Intent createIntent(Context context, long photoId) {
        return new Intent(context, PhotoGalleryActivity.class).putExtra("photo_id", photoId);
    }

    public static Intent createIntent(Context context, long photoId, String setToken) {
        return createIntent(context, photoId).putExtra("set_token", setToken);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.photo_gallery_view);
        session = AppSession.getSession(this, true);
        session.addListener(sessionListener);
        String token = getIntent().getStringExtra("set_token");
        // A missing token, or a token for which the cache returns no set, falls back to the single
        // photo.
        FacebookPhotoSet set = token == null ? null : FacebookPhotoSet.readFromCache(this, token);
        long photoId = getIntent().getLongExtra("photo_id", -1);
        // If the set does not hold the photo, the photo is shown alone and the counter stays
        // empty.
        final boolean inSet = set != null && set.getPhotoIds().contains(photoId);
        setIds = inSet ? set.getPhotoIds() : Collections.singletonList(photoId);
        PhotoGallery gallery = (PhotoGallery) findViewById(R.id.photo_gallery);
        gallery.setAdapter(adapter);
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // id is the object id, since getItemId returns the list entry.
                FacebookPhoto photo = FacebookPhoto.getPhoto(PhotoGalleryActivity.this, id);
                ((TextView) findViewById(R.id.photo_caption)).setText(photo == null ? null : photo.getCaption());
                ((TextView) findViewById(R.id.album_photo_count)).setText(
                        inSet ? (position + 1) + " / " + setIds.size() : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // In the single-photo list the photo is at index 0.
        gallery.setSelection(setIds.indexOf(photoId));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops the session from calling into the finished activity.
        session.removeListener(sessionListener);
        super.onDestroy();
    }

    /** One zoomable image per photo of the set. */
    class PhotosAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return setIds.size();
        }

        @Override
        public Long getItem(int position) {
            return setIds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return setIds.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is built on every call; convertView is not reused.
            ImageViewTouchBase image = new ImageViewTouchBase(PhotoGalleryActivity.this);
            image.setId(R.id.image);
            image.setLayoutParams(new android.widget.Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FacebookPhoto photo = FacebookPhoto.getPhoto(PhotoGalleryActivity.this, setIds.get(position));
            byte[] bytes = photo == null ? null : photo.getImageBytes();
            // The placeholder shows until decoded bytes replace it.
            image.setImageResource(R.drawable.photo_downloading);
            // A download starts only for a stored photo that has a source url and no bytes, and
            // only if its id was not already in downloading.
            if (bytes == null && photo != null && photo.getSourceUrl() != null && downloading.add(photo.getObjectId())) {
                session.downloadPhotoImage(PhotoGalleryActivity.this, photo.getAlbumId(), photo.getPhotoId(),
                        photo.getObjectId(), photo.getSourceUrl());
            } else if (bytes != null) {
                try {
                    image.setImageBitmap(ImageUtils.decodeByteArray(bytes, 0, bytes.length));
                } catch (ImageUtils.ImageException e) {
                    // Bytes that fail to decode show an error image instead.
                    image.setImageResource(R.drawable.ic_pict_neg);
                }
            }
            return image;
        }
    }
}
