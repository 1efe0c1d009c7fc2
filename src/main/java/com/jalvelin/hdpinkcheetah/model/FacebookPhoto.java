package com.jalvelin.hdpinkcheetah.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.PhotoColumns;

/**
 * A photo as stored by PhotosProvider: its pid (the API's string id), its album's aid, its
 * owner, its object id (the photo's numeric id, also the one that likes and set lists use), the
 * image URL, caption, creation time (ms) and the downloaded image bytes, if any.
 */
public class FacebookPhoto {
    private static final String[] PROJECTION = {
            PhotoColumns.PID, PhotoColumns.AID, PhotoColumns.OWNER, PhotoColumns.OBJECT_ID,
            PhotoColumns.SRC, PhotoColumns.CAPTION, PhotoColumns.CREATED, PhotoColumns.IMAGE};

    private final String mPid;
    private final String mAlbumId;
    private final long mOwnerId;
    private final long mObjectId;
    private final String mSourceUrl;
    private final String mCaption;
    private final long mCreatedTime;
    private final byte[] mImageBytes;

    public FacebookPhoto(String pid, String albumId, long ownerId, long objectId, String sourceUrl,
            String caption, long createdTime, byte[] imageBytes) {
        mPid = pid;
        mAlbumId = albumId;
        mOwnerId = ownerId;
        mObjectId = objectId;
        mSourceUrl = sourceUrl;
        mCaption = caption;
        mCreatedTime = createdTime;
        mImageBytes = imageBytes;
    }

    /**
     * The stored photo whose pid is the URI's last path segment, or null.
     */
    public static FacebookPhoto loadByUri(Context context, Uri uri) {
        return load(context, uri.getLastPathSegment());
    }

    /**
     * The stored photo with that pid, or null.
     */
    public static FacebookPhoto load(Context context, String pid) {
        if (pid == null) {
            return null;
        }
        return query(context, Uri.withAppendedPath(PhotosProvider.PHOTOS_CONTENT_URI, Uri.encode(pid)), null, null);
    }

    /**
     * The stored photo with that object id, or null.
     */
    public static FacebookPhoto getPhoto(Context context, long objectId) {
        return query(context, PhotosProvider.PHOTOS_CONTENT_URI, PhotoColumns.OBJECT_ID + "=?",
                new String[] {String.valueOf(objectId)});
    }

    private static FacebookPhoto query(Context context, Uri uri, String selection, String[] args) {
        Cursor c = context.getContentResolver().query(uri, PROJECTION, selection, args, null);
        if (c == null) {
            return null;
        }
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            return new FacebookPhoto(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3),
                    c.getString(4), c.getString(5), c.getLong(6), c.isNull(7) ? null : c.getBlob(7));
        } finally {
            c.close();
        }
    }

    public String getPid() {
        return mPid;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public long getOwnerId() {
        return mOwnerId;
    }

    public long getPhotoId() {
        return mObjectId;
    }

    public long getObjectId() {
        return mObjectId;
    }

    public String getSourceUrl() {
        return mSourceUrl;
    }

    public String getCaption() {
        return mCaption;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public byte[] getImageBytes() {
        return mImageBytes;
    }
}
