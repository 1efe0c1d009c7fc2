/*
 * Result carrying a ThreadsCollection and a list of users, along with the freshness and timestamp
 * from BaseResult. When parcelled, the parent's fields go first, then the threads as a Parcelable,
 * then the users through writeList. The Parcel constructor reads the same sequence back and copies
 * the users into an ImmutableList.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;

public class FetchMoreThreadsResult extends BaseResult implements Parcelable {
	private final ThreadsCollection threads;
	private final ImmutableList<User> users;

	public FetchMoreThreadsResult(
	        DataFreshnessResult result,
	        ThreadsCollection threads,
	        ImmutableList<User> users,
	        long timestamp) {
		super(result, timestamp);
		this.threads = threads;
		this.users = users;
	}
	
	FetchMoreThreadsResult(Parcel parcel) {
		super(parcel);
		this.threads = parcel.readParcelable(ThreadsCollection.class.getClassLoader());
		// readArrayList needs User's class loader to rebuild each element; ImmutableList.copyOf
		// then throws if any element is null.
		this.users = ImmutableList.copyOf(parcel.readArrayList(User.class.getClassLoader()));
	}

	public ThreadsCollection getThreads() {
		return threads;
	}

	public ImmutableList<User> getUsers() {
		return users;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(threads, flags);
		// writeList must stay after the threads so it lines up with readArrayList in the Parcel
		// constructor.
		out.writeList(users);
	}
	
	public static final Parcelable.Creator<FetchMoreThreadsResult> CREATOR = new Parcelable.Creator<FetchMoreThreadsResult>() {
		public FetchMoreThreadsResult createFromParcel(Parcel in) {
			return new FetchMoreThreadsResult(in);
		}

		public FetchMoreThreadsResult[] newArray(int size) {
			return new FetchMoreThreadsResult[size];
		}
	};
}
