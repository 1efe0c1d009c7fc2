/*
 * Opens the photo view layout and loads the image URI from the imageData extra into its UrlImage.
 * FIT_CENTER keeps the whole image inside the view.
 */
package com.jalvelin.juliet.photos.view;

import android.os.Bundle;
import android.widget.ImageView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.attachments.ImageAttachmentData;
import com.jalvelin.juliet.images.UrlImage;

/**
 * Shows one image attachment, the extra imageData, at full size (layout orca_photo_view).
 */
public class PhotoViewActivity extends FbFragmentActivity {

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        setContentView(R.layout.orca_photo_view);
        ImageAttachmentData imageData = getIntent().getParcelableExtra("imageData");
        UrlImage image = (UrlImage) findViewById(R.id.photo_image);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Without the imageData extra, the image gets null params.
        image.setImageParams(imageData == null ? null : imageData.getImageUri());
    }
}
