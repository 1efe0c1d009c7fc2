/*
 * Parcelable request giving a timestamp and a count. Both fields are parceled, a long followed by
 * an int, and the Parcel constructor must read them back in that same order or the values get
 * mixed up.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class FetchMoreThreadsParams implements Parcelable {
	private final long timestamp;
	private final int count;
	
	public FetchMoreThreadsParams(long timestamp, int count) {
		this.timestamp = timestamp;
		this.count = count;
	}
	
	FetchMoreThreadsParams(Parcel parcel) {
		// Read order long then int mirrors writeToParcel.
		this.timestamp = parcel.readLong();
		this.count = parcel.readInt();
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getCount() {
		return count;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(timestamp);
		out.writeInt(count);
	}
	
	public static final Parcelable.Creator<FetchMoreThreadsParams> CREATOR = new Parcelable.Creator<FetchMoreThreadsParams>() {
		@Override
		public FetchMoreThreadsParams createFromParcel(Parcel parcel) {
			return new FetchMoreThreadsParams(parcel);
		}

		@Override
		public FetchMoreThreadsParams[] newArray(int size) {
			return new FetchMoreThreadsParams[size];
		}
	};
}
