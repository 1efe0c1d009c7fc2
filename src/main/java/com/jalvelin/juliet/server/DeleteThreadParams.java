/*
 * Parcelable request holding a single thread id, written and read as one string.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteThreadParams implements Parcelable {
	private final String threadId;
	
	public DeleteThreadParams(String threadId) {
		this.threadId = threadId;
	}
	
	/**
	 * Private, so instances are rebuilt from a Parcel only through CREATOR.
	 */
	private DeleteThreadParams(Parcel parcel) {
		this.threadId = parcel.readString();
	}
	
	public String getThreadId() {
		return threadId;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(threadId);
	}
	
	public static final Parcelable.Creator<DeleteThreadParams> CREATOR = new Creator<DeleteThreadParams>() {
		@Override
		public DeleteThreadParams createFromParcel(Parcel in) {
			return new DeleteThreadParams(in);
		}

		@Override
		public DeleteThreadParams[] newArray(int size) {
			return new DeleteThreadParams[size];
		}
	};

}
