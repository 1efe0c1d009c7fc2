package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cells of a photo set's grid, one per photo object id in the set's order (an item and its
 * id are the object id). A cell shows the stored image, or a placeholder until
 * loadVisibleItems has downloaded it (refreshItem then redraws it).
 */
public class PhotoSetGridAdapter extends BaseAdapter {
    private final Context context;
    private final AppSession session;
    private final GridView grid;
    private final Set<Long> downloading = new HashSet<Long>();
    private List<Long> photoIds = new ArrayList<Long>();

    public PhotoSetGridAdapter(Context context, AppSession session, GridView grid) {
        this.context = context;
        this.session = session;
        this.grid = grid;
    }

    public void setPhotoSet(FacebookPhotoSet set) {
        photoIds = set.getPhotoIds();
        notifyDataSetChanged();
    }

    /** Downloads the images of the visible cells that have none yet and are not loading. */
    public void loadVisibleItems(int first, int count) {
        for (int i = first; i < first + count && i < photoIds.size(); i++) {
            long id = photoIds.get(i);
            FacebookPhoto photo = FacebookPhoto.getPhoto(context, id);
            if (photo != null && photo.getImageBytes() == null && photo.getSourceUrl() != null && downloading.add(id)) {
                session.downloadPhotoImage(context, photo.getAlbumId(), photo.getPhotoId(), photo.getObjectId(), photo.getSourceUrl());
            }
        }
    }

    /** Redraws the cell of the photo, once its image came in. */
    public void refreshItem(long photoId) {
        if (downloading.remove(photoId) || photoIds.contains(photoId)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return photoIds.size();
    }

    @Override
    public Long getItem(int position) {
        return photoIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return photoIds.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            int size = grid.getColumnWidth() > 0 ? grid.getColumnWidth() : AbsListView.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        FacebookPhoto photo = FacebookPhoto.getPhoto(context, photoIds.get(position));
        byte[] bytes = photo == null ? null : photo.getImageBytes();
        view.setImageResource(R.drawable.photo_downloading);
        if (bytes != null) {
            try {
                view.setImageBitmap(ImageUtils.decodeByteArray(bytes, 0, bytes.length));
            } catch (ImageUtils.ImageException e) {
                view.setImageResource(R.drawable.ic_pict_neg);
            }
        }
        return view;
    }
}
