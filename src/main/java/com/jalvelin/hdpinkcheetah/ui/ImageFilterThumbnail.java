/*
 * Holds an image view and a filter, and displays each bitmap it is given only after the filter has
 * transformed it.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvelin.hdpinkcheetah.features.imagefilters.ImageFilter;

public class ImageFilterThumbnail extends RelativeLayout {
    private ImageView imageView;
    private ImageFilter filter;

    /**
     * The filter's output, not the bitmap passed in, is what the image view shows.
     */
    public void setThumbnailImage(Bitmap image) {
        imageView.setImageBitmap(filter.apply(image));
    }

    protected ImageFilterThumbnail() {
        super(null);
    }
}
