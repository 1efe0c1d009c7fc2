package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page of the phone's contacts: at most limit of them from offset on (-1: from the start).
 */
public class GetPhoneContactsParams implements Parcelable {
    public static final int DEFAULT_LIMIT = 50;

    private final int limit;
    private final int offset;

    GetPhoneContactsParams(GetPhoneContactsParamsBuilder builder) {
        this.limit = builder.getLimit();
        this.offset = builder.getOffset();
    }

    private GetPhoneContactsParams(Parcel in) {
        this.limit = in.readInt();
        this.offset = in.readInt();
    }

    public static GetPhoneContactsParamsBuilder newBuilder() {
        return new GetPhoneContactsParamsBuilder();
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(limit);
        dest.writeInt(offset);
    }

    public static final Parcelable.Creator<GetPhoneContactsParams> CREATOR = new Parcelable.Creator<GetPhoneContactsParams>() {
        @Override
        public GetPhoneContactsParams createFromParcel(Parcel in) {
            return new GetPhoneContactsParams(in);
        }

        @Override
        public GetPhoneContactsParams[] newArray(int size) {
            return new GetPhoneContactsParams[size];
        }
    };
}
