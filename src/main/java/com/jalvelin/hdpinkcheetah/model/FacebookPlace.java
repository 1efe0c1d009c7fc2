/*
 * Carries a place through a Parcel: writeToParcel flattens the six fields and CREATOR rebuilds a
 * FacebookPlace from them, so the two must write and read in the same order.
 */
package com.jalvelin.hdpinkcheetah.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place page: id, name, address, coordinates and check-in count. Parcelable, so that it can
 * be handed back in an intent ("extra_place").
 */
public class FacebookPlace implements Parcelable {
    public final long mPageId;
    public final String mName;
    public final String mAddress;
    public final double mLatitude;
    public final double mLongitude;
    public final int mCheckinCount;

    public FacebookPlace(long pageId, String name, String address, double latitude,
            double longitude, int checkinCount) {
        mPageId = pageId;
        mName = name;
        mAddress = address;
        mLatitude = latitude;
        mLongitude = longitude;
        mCheckinCount = checkinCount;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order is long, string, string, double, double, int. createFromParcel reads in exactly
     * this order, so adding or moving a field means changing both methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mPageId);
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(mCheckinCount);
    }

    public static final Parcelable.Creator<FacebookPlace> CREATOR = new Parcelable.Creator<FacebookPlace>() {
        public FacebookPlace createFromParcel(Parcel in) {
            return new FacebookPlace(in.readLong(), in.readString(), in.readString(),
                    in.readDouble(), in.readDouble(), in.readInt());
        }

        // Used when an array of places is unparcelled; it only sizes the array.
        public FacebookPlace[] newArray(int size) {
            return new FacebookPlace[size];
        }
    };
}
