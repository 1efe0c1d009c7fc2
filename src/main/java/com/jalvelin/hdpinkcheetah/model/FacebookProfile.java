package com.jalvelin.hdpinkcheetah.model;

/**
 * A profile (user or page) with an id, a display name and a picture URL.
 */
public class FacebookProfile {
    public final long mId;
    public final String mDisplayName;
    public final String mImageUrl;

    public FacebookProfile(long id, String displayName, String imageUrl) {
        mId = id;
        mDisplayName = displayName;
        mImageUrl = imageUrl;
    }
}
