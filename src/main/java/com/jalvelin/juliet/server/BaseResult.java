/*
 * Holds the freshness outcome and timestamp shared by the result classes and parcels them, as a
 * Serializable and then a long, ahead of each subclass's own fields.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;

public class BaseResult {
    private final DataFreshnessResult result;
    private final long timestamp;

    BaseResult(DataFreshnessResult result, long timestamp) {
        this.result = result;
        this.timestamp = timestamp;
    }

    BaseResult(Parcel parcel) {
        this.result = (DataFreshnessResult) parcel.readSerializable();
        this.timestamp = parcel.readLong();
    }

    public DataFreshnessResult getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(getResult());
        parcel.writeLong(this.timestamp);
    }
}
