/*
 * Immutable location-request settings: an interval in milliseconds, an integer priority and a
 * high-accuracy flag. They are created from GetDeviceLocationParamsBuilder or restored from a
 * Parcel. writeToParcel writes a long, an int and an int in that order, and the Parcel constructor
 * reads them back the same way, with the flag stored as 1 or 0.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDeviceLocationParams implements Parcelable {
    private final long intervalMillis;
    private final int priority;
    private final boolean highAccuracy;

    GetDeviceLocationParams(GetDeviceLocationParamsBuilder builder) {
        this.intervalMillis = builder.getIntervalMillis();
        this.priority = builder.getPriority();
        this.highAccuracy = builder.isHighAccuracy();
    }

    private GetDeviceLocationParams(Parcel in) {
        this.intervalMillis = in.readLong();
        this.priority = in.readInt();
        this.highAccuracy = in.readInt() != 0;
    }

    public static GetDeviceLocationParamsBuilder newBuilder() { return new GetDeviceLocationParamsBuilder(); }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    /**
     * The stored int is widened to long on return, so callers get the same number; for example,
     * 100 comes back as 100L.
     */
    public long getPriority() {
        return priority;
    }

    public boolean isHighAccuracy() {
        return highAccuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.intervalMillis);
        dest.writeInt(this.priority);
        dest.writeInt(this.highAccuracy ? 1 : 0);
    }

    public static final Parcelable.Creator<GetDeviceLocationParams> CREATOR = new Parcelable.Creator<GetDeviceLocationParams>()
    {
        @Override
        public GetDeviceLocationParams createFromParcel(Parcel in) { return new GetDeviceLocationParams(in); }

        @Override
        public GetDeviceLocationParams[] newArray(int size) {
            return new GetDeviceLocationParams[size];
        }
    };
}
