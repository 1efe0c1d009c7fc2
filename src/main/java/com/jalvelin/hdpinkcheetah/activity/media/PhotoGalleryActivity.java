package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;

import java.util.List;

/**
 * Shows the stored photo "photo_id" (an object id): its image, caption and, when the photo set
 * "set_token" holds it, its place in the set ("2 / 5"); a tap on the image moves to the next
 * photo of the set.
 */
public class PhotoGalleryActivity extends BaseFacebookActivity {
    private List<Long> setIds;
    private long photoId;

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
        String token = getIntent().getStringExtra("set_token");
        FacebookPhotoSet set = token == null ? null : FacebookPhotoSet.readFromCache(this, token);
        setIds = set == null ? null : set.getPhotoIds();
        findViewById(R.id.photo_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setIds != null && setIds.contains(photoId)) {
                    showPhoto(setIds.get((setIds.indexOf(photoId) + 1) % setIds.size()));
                }
            }
        });
        showPhoto(getIntent().getLongExtra("photo_id", -1));
    }

    void showPhoto(long id) {
        photoId = id;
        FacebookPhoto photo = FacebookPhoto.getPhoto(this, id);
        ImageView image = (ImageView) findViewById(R.id.photo_image);
        byte[] bytes = photo == null ? null : photo.getImageBytes();
        image.setImageDrawable(null);
        if (bytes != null) {
            try {
                image.setImageBitmap(ImageUtils.decodeByteArray(bytes, 0, bytes.length));
            } catch (ImageUtils.ImageException e) {
                image.setImageResource(R.drawable.photo_downloading);
            }
        } else {
            image.setImageResource(R.drawable.photo_downloading);
        }
        ((TextView) findViewById(R.id.photo_caption)).setText(photo == null ? null : photo.getCaption());
        int index = setIds == null ? -1 : setIds.indexOf(id);
        ((TextView) findViewById(R.id.album_photo_count)).setText(
                index < 0 ? null : (index + 1) + " / " + setIds.size());
    }
}
