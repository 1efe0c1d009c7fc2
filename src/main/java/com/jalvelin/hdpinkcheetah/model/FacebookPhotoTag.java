package com.jalvelin.hdpinkcheetah.model;

/**
 * A tag on a photo: the tagged user (0 or less for a text-only tag), its text and its position
 * in percent of the photo's width and height.
 */
public class FacebookPhotoTag {
    private final long mUserId;
    public final String mText;
    public final double mX;
    public final double mY;

    public FacebookPhotoTag(long userId, String text, double x, double y) {
        mUserId = userId;
        mText = text;
        mX = x;
        mY = y;
    }

    public long getUserId() {
        return mUserId;
    }
}
