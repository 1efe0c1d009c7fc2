package com.jalvelin.hdpinkcheetah;

import android.view.View;
import android.widget.ImageView;

/**
 * Keeps a row's image view and the item (e.g. the user id) the row shows, so that an image that
 * arrives later finds the rows it belongs to.
 */
public class ViewHolder<T> {
    public final ImageView imageView;
    private T item;

    public ViewHolder(View view, int imageViewId) {
        imageView = (ImageView) view.findViewById(imageViewId);
    }

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }
}
