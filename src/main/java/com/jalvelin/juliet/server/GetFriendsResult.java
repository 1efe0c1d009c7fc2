/*
 * Holds the result of a friends request: the BaseResult freshness and request time, a user list, a
 * more-available flag, string tags and a cursor string. It travels as a Parcelable. writeToParcel
 * writes the super part first, then the users, hasMore as 1 or 0, the tags and the cursor, and the
 * Parcel constructor reads them in that order.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

@Immutable
public class GetFriendsResult extends BaseResult implements Parcelable {
    private final ImmutableList<User> users;
    private final boolean hasMore;
    private final ImmutableList<String> tags;
    private final String cursor;

    public GetFriendsResult(DataFreshnessResult freshnessResult, ImmutableList<User> users, boolean hasMore, ImmutableList<String> tags, String cursor, long requestTime) {
        super(freshnessResult, requestTime);
        this.users = users;
        this.hasMore = hasMore;
        this.tags = tags;
        this.cursor = cursor;
    }

    GetFriendsResult(Parcel in) {
        super(in);
        // readArrayList returns a mutable list, so the users, and the tags below, are copied into
        // ImmutableLists to keep the result immutable.
        this.users = ImmutableList.copyOf(in.readArrayList(User.class.getClassLoader()));
        this.hasMore = in.readInt() != 0;
        this.tags = ImmutableList.copyOf(in.createStringArrayList());
        this.cursor = in.readString();
    }

    public ImmutableList<User> getUsers() {
        return users;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public ImmutableList<String> getTags() {
        return tags;
    }

    public String getCursor() {
        return cursor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.users);
        dest.writeInt(this.hasMore ? 1 : 0);
        // writeStringList is read back by createStringArrayList in the Parcel constructor, and the
        // two calls must stay paired.
        dest.writeStringList(this.tags);
        dest.writeString(this.cursor);
    }

    public static final Creator<GetFriendsResult> CREATOR = new Creator<GetFriendsResult>() {
        @Override
        public GetFriendsResult createFromParcel(Parcel in) { return new GetFriendsResult(in); }
        @Override
        public GetFriendsResult[] newArray(int size) { return new GetFriendsResult[size]; }
    };
}
