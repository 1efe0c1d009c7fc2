/*
 * Wraps one User together with the BaseResult freshness and request time, and carries it between
 * processes as a Parcelable. writeToParcel writes the BaseResult part first and then the user. The
 * Parcel constructor calls super(in) before reading the user, which keeps both sides in step.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.users.User;

public class GetMeUserResult extends BaseResult implements Parcelable {
    private final User user;

    public GetMeUserResult(DataFreshnessResult freshnessResult, User user, long requestTime) {
        super(freshnessResult, requestTime);
        this.user = user;
    }

    GetMeUserResult(Parcel in) {
        super(in);
        // The User class loader is passed so the concrete Parcelable class can be found.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.user, flags);
    }

    public static final Parcelable.Creator<GetMeUserResult> CREATOR = new Parcelable.Creator<GetMeUserResult>()
    {
        @Override
        public GetMeUserResult createFromParcel(Parcel in) { return new GetMeUserResult(in); }
        @Override
        public GetMeUserResult[] newArray(int size) { return new GetMeUserResult[size]; }
    };
}
