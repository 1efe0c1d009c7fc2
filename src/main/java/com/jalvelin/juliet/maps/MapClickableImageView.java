/*
 * Shows a static map image for a message's coordinates and opens the location in a maps viewer
 * when tapped. init wires the injected MapsUtil, the layout and the click handler. updateImage
 * requests an image sized to the view and runs again after each layout and whenever setMessage
 * changes the message. openInMaps fires an ACTION_VIEW intent built from the same message.
 */
package com.jalvelin.juliet.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomView;
import com.jalvelin.juliet.common.util.SizeUtil;
import com.jalvelin.juliet.images.UrlImage;
import com.jalvelin.juliet.threads.Message;

public class MapClickableImageView
extends CustomView {
    private MapsUtil mapsUtil;
    private Message message;
    private UrlImage imageView;

    public MapClickableImageView(Context context) {
        super(context);
        init();
    }

    public MapClickableImageView(Context context,
                                 AttributeSet attributeset) {
        super(context, attributeset);
        init();
    }

    public MapClickableImageView(Context context,
                                 AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        init();
    }

    private void init() {
        mapsUtil = getInjector().getInstance(MapsUtil.class);
        inflateLayout(R.layout.orca_map_clickable_image);
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.drawable.orca_image_attachment_background);

        setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                openInMaps();
            }
        });

        imageView = (UrlImage) findViewById(R.id.map_image);
        imageView.setShowProgressBar(true);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Posted rather than called directly so that the image size is read after layout has
        // completed; before that the view may report zero width and height.
        post(new Runnable() {
            public void run() {
                updateImage();
            }
        });
    }

    public void setMessage(Message message) {
        this.message = message;
        updateImage();
    }

    final void updateImage() {
        if (message == null) {
            imageView.setImageParams(UrlImage.EMPTY_PARAMS);
            return;
        }

        int height = imageView.getHeight();
        int width = imageView.getWidth();
        // Pixel sizes are converted with SizeUtil.pxToDp, so the map request carries the converted
        // values rather than raw pixels.
        int heightDp = SizeUtil.pxToDp(getContext(), height);
        int widthDp = SizeUtil.pxToDp(getContext(), width);
        Uri staticMapUri = mapsUtil.getStaticMapUri(message, widthDp, heightDp);
        imageView.setImageParams(staticMapUri);
    }

    final void openInMaps() {
        // Taps do nothing without a message, or when the message has no coordinates, since
        // getMapUri then returns null.
        if (message == null) {
            return;
        }

        Uri uri = mapsUtil.getMapUri(message);
        if (uri == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        getContext().startActivity(intent);
    }
}
