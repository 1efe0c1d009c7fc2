package com.jalvelin.juliet.images;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;


/**
 * The grid of an image search's results: each image shown as a thumbnail (layout
 * orca_image_search_item, a UrlImage); the item is the image's URI. Nothing in the app hands it
 * any.
 */
public class ImageSearchListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private ImmutableList<Uri> images = ImmutableList.of();

    public ImageSearchListAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Uri getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UrlImage image = (UrlImage) convertView;
        if (image == null) {
            image = (UrlImage) inflater.inflate(R.layout.orca_image_search_item, parent, false);
        }
        image.setImageParams(getItem(position));
        return image;
    }
}
