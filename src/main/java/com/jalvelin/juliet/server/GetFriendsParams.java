/*
 * Parameters for a friends request, in one of two shapes. forQuery keeps a mode and a query with
 * no user id. forUserId keeps a user id, with mode -1 and a null query. The parcel form writes the
 * mode, the query, a 1/0 presence flag and then the user id only when the flag is 1, and the
 * Parcel constructor reads the same sequence.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class GetFriendsParams implements Parcelable {
    private final int mode;
    private final String query;
    private final Long userId;

    private GetFriendsParams(int mode, String query, Long userId) {
        this.mode = mode;
        this.query = query;
        this.userId = userId;
    }

    GetFriendsParams(Parcel in) {
        this.mode = in.readInt();
        this.query = in.readString();
        // the user id is optional and preceded by a presence flag
        this.userId = in.readInt() != 0 ? in.readLong() : null;
    }

    public static GetFriendsParams forQuery(final int mode, final String query) {
        return new GetFriendsParams(mode, query, null);
    }

    public static GetFriendsParams forUserId(final long userId) {
        return new GetFriendsParams(-1, null, userId);
    }

    public int getMode() {
        return mode;
    }

    public String getQuery() {
        return query;
    }

    public boolean hasUserId() {
        return userId != null;
    }

    /**
     * Unboxes the stored Long, so callers check hasUserId first; for an instance made with
     * forQuery the field is null.
     */
    public long getUserId() {
        return userId;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeString(this.query);
        // The flag lets the reader tell an absent id from any long value, including 0, without
        // reserving a sentinel value.
        dest.writeInt(this.userId != null ? 1 : 0);
        if (this.userId != null) {
            dest.writeLong(this.userId);
        }
    }

    public static final Parcelable.Creator<GetFriendsParams> CREATOR = new Parcelable.Creator<GetFriendsParams>()
    {
        @Override
        public GetFriendsParams createFromParcel(Parcel in) { return new GetFriendsParams(in); }

        @Override
        public GetFriendsParams[] newArray(int size) { return new GetFriendsParams[size]; }
    };
}
