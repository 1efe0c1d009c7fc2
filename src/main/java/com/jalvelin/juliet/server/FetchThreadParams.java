/*
 * Immutable request parameters for fetching one thread, built from a FetchThreadParamsBuilder and
 * sent between processes as a Parcelable. Values arrive either through the package-private builder
 * constructor or through the Parcel constructor that CREATOR calls. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order and with the same types. After a
 * mismatch, every later field is read wrong.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class FetchThreadParams implements Parcelable {
    private final String threadId;
    private final String folderName;
    private final DataFreshnessParam freshness;
    private final boolean forceRefresh;
    private final long sinceTimestamp;
    private final int limit;
    private final long beforeTimestamp;

    FetchThreadParams(FetchThreadParamsBuilder builder) {
        threadId = builder.getThreadId();
        folderName = builder.getFolderName();
        freshness = builder.getFreshness();
        forceRefresh = builder.isForceRefresh();
        sinceTimestamp = builder.getSinceTimestamp();
        limit = builder.getLimit();
        beforeTimestamp = builder.getBeforeTimestamp();
    }

    public static FetchThreadParamsBuilder newBuilder() { return new FetchThreadParamsBuilder(); }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The freshness enum travels
     * as its name and is rebuilt with valueOf, so the name must match a DataFreshnessParam
     * constant.
     */
    private FetchThreadParams(Parcel in) {
        this.threadId = in.readString();
        this.folderName = in.readString();
        this.freshness = DataFreshnessParam.valueOf(in.readString());
        this.forceRefresh = in.readInt()!=0;
        this.sinceTimestamp = in.readLong();
        this.limit = in.readInt();
        this.beforeTimestamp = in.readLong();
    }

    public String getThreadId() { return threadId; }

    public String getFolderName() { return folderName; }

    public DataFreshnessParam getFreshness() { return freshness; }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public long getSinceTimestamp() {
        return sinceTimestamp;
    }

    public int getLimit() { return limit; }

    public long getBeforeTimestamp() { return beforeTimestamp; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(threadId);
        dest.writeString(folderName);
        // freshness must be non-null when writing, since its name is taken with toString.
        dest.writeString(freshness.toString());
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(forceRefresh?1:0);
        dest.writeLong(sinceTimestamp);
        dest.writeInt(limit);
        dest.writeLong(beforeTimestamp);
    }

    public static final Parcelable.Creator<FetchThreadParams> CREATOR = new Parcelable.Creator<FetchThreadParams>()
    {
        @Override
        public FetchThreadParams createFromParcel(Parcel in) { return new FetchThreadParams(in); }

        @Override
        public FetchThreadParams[] newArray(int size) { return new FetchThreadParams[size]; }
    };
}
