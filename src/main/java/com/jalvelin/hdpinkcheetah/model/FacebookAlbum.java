/*
 * Holds one album row read from PhotosProvider's albums. load fetches it by aid through the
 * content resolver, and getAlbumId gives the numeric object id, not the aid.
 */
package com.jalvelin.hdpinkcheetah.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.AlbumColumns;

/**
 * An album as stored by PhotosProvider: its aid (the API's string id), its numeric object id,
 * owner, name, description, location and visibility.
 */
public class FacebookAlbum {
    public final String mAid;
    public final long mObjectId;
    public final long mOwnerId;
    public final String mName;
    public final String mDescription;
    public final String mLocation;
    public final String mVisibility;

    public FacebookAlbum(String aid, long objectId, long ownerId, String name, String description,
            String location, String visibility) {
        mAid = aid;
        mObjectId = objectId;
        mOwnerId = ownerId;
        mName = name;
        mDescription = description;
        mLocation = location;
        mVisibility = visibility;
    }

    /**
     * The stored album with that aid, or null.
     */
    public static FacebookAlbum load(Context context, String aid) {
        // Uri.encode keeps the aid a single path segment, so a slash in it becomes %2F instead of
        // starting a new segment. The projection's order is the constructor's argument order, read
        // back by index 0 to 6.
        Cursor c = context.getContentResolver().query(
                Uri.withAppendedPath(PhotosProvider.ALBUMS_CONTENT_URI, Uri.encode(aid)),
                new String[] {AlbumColumns.AID, AlbumColumns.OBJECT_ID, AlbumColumns.OWNER,
                        AlbumColumns.NAME, AlbumColumns.DESCRIPTION, AlbumColumns.LOCATION,
                        AlbumColumns.VISIBILITY}, null, null, null);
        // A null cursor and an empty one both end in null, and finally closes any cursor that was
        // returned.
        if (c == null) {
            return null;
        }
        try {
            return c.moveToFirst() ? new FacebookAlbum(c.getString(0), c.getLong(1), c.getLong(2),
                    c.getString(3), c.getString(4), c.getString(5), c.getString(6)) : null;
        } finally {
            c.close();
        }
    }

    /**
     * The album's numeric object id.
     */
    public long getAlbumId() {
        return mObjectId;
    }
}
