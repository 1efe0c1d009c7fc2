package com.jalvelin.hdpinkcheetah.model;

/**
 * A user with an id, a display name and a profile picture URL.
 */
public class FacebookUser {
    public final long mUserId;
    public final String mDisplayName;
    public final String mImageUrl;

    public FacebookUser(long userId, String displayName, String imageUrl) {
        mUserId = userId;
        mDisplayName = displayName;
        mImageUrl = imageUrl;
    }
}
