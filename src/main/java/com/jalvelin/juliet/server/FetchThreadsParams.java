/*
 * Immutable request parameters for fetching a list of threads: a freshness choice, a
 * since-timestamp and a limit. Instances come from FetchThreadsParamsBuilder or from a Parcel via
 * CREATOR. writeToParcel and the Parcel constructor share one field order: freshness name, then
 * timestamp, then limit.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchThreadsParams implements Parcelable {
    private final DataFreshnessParam freshness;
    private final long sinceTimestamp;
    private final int limit;

    FetchThreadsParams(FetchThreadsParamsBuilder builder) {
        this.freshness = builder.getFreshness();
        this.sinceTimestamp = builder.getSinceTimestamp();
        this.limit = builder.getLimit();
    }

    public static FetchThreadsParamsBuilder newBuilder() { return new FetchThreadsParamsBuilder(); }

    private FetchThreadsParams(Parcel in) {
        // freshness is sent as its enum name and rebuilt with valueOf. Writing therefore needs a
        // non-null freshness, and reading needs a name that matches a constant.
        this.freshness = DataFreshnessParam.valueOf(in.readString());
        this.sinceTimestamp = in.readLong();
        this.limit = in.readInt();
    }

    public DataFreshnessParam getFreshness() {
        return freshness;
    }

    public long getSinceTimestamp() {
        return sinceTimestamp;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(freshness.toString());
        dest.writeLong(sinceTimestamp);
        dest.writeInt(limit);
    }

    public static final Parcelable.Creator<FetchThreadsParams> CREATOR = new Parcelable.Creator<FetchThreadsParams>()
    {
        @Override
        public FetchThreadsParams createFromParcel(Parcel in) { return new FetchThreadsParams(in); }
        @Override
        public FetchThreadsParams[] newArray(int size) { return new FetchThreadsParams[size]; }
    };
}
