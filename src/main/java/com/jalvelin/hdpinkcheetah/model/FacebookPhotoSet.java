package com.jalvelin.hdpinkcheetah.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.AlbumColumns;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.PhotoColumns;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.SetColumns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered list of photo object ids named by a token: "set.<id>" for a photo set,
 * "ref.<id>" for the set an object refers to, "album.<object id>" for an album's photos.
 */
public class FacebookPhotoSet {
    private static final String ALBUM_PREFIX = "album.";

    private final List<Long> mPhotoIds;

    public FacebookPhotoSet(List<Long> photoIds) {
        mPhotoIds = Collections.unmodifiableList(new ArrayList<Long>(photoIds));
    }

    public static String tokenForSetId(long setId) {
        return "set." + setId;
    }

    public static String tokenForSetRef(long setRefId) {
        return "ref." + setRefId;
    }

    public static String forAlbum(long albumObjectId) {
        return ALBUM_PREFIX + albumObjectId;
    }

    /**
     * The set stored under the token in PhotosProvider's sets; for an album token with no stored
     * set, the album's stored photos in their position order. Null when nothing is stored.
     */
    public static FacebookPhotoSet readFromCache(Context context, String token) {
        ContentResolver resolver = context.getContentResolver();
        List<Long> ids = new ArrayList<Long>();
        Cursor c = resolver.query(Uri.withAppendedPath(PhotosProvider.SETS_CONTENT_URI, Uri.encode(token)),
                new String[] {SetColumns.PHOTO_IDS}, null, null, null);
        try {
            if (c != null && c.moveToFirst()) {
                for (String id : c.getString(0).split(",")) {
                    if (id.length() > 0) ids.add(Long.valueOf(id.trim()));
                }
                return new FacebookPhotoSet(ids);
            }
        } finally {
            if (c != null) c.close();
        }
        if (!token.startsWith(ALBUM_PREFIX)) {
            return null;
        }
        String aid = null;
        c = resolver.query(PhotosProvider.ALBUMS_CONTENT_URI, new String[] {AlbumColumns.AID},
                AlbumColumns.OBJECT_ID + "=?", new String[] {token.substring(ALBUM_PREFIX.length())}, null);
        try {
            if (c != null && c.moveToFirst()) aid = c.getString(0);
        } finally {
            if (c != null) c.close();
        }
        if (aid == null) {
            return null;
        }
        c = resolver.query(PhotosProvider.PHOTOS_CONTENT_URI, new String[] {PhotoColumns.OBJECT_ID},
                PhotoColumns.AID + "=?", new String[] {aid}, PhotoColumns.POSITION + ", " + PhotoColumns.OBJECT_ID);
        try {
            while (c != null && c.moveToNext()) ids.add(c.getLong(0));
        } finally {
            if (c != null) c.close();
        }
        return ids.isEmpty() ? null : new FacebookPhotoSet(ids);
    }

    public List<Long> getPhotoIds() {
        return mPhotoIds;
    }
}
