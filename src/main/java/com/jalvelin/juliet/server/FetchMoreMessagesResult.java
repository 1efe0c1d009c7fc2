/*
 * Result carrying a MessagesCollection along with the freshness and timestamp from BaseResult.
 * When parcelled, the parent's fields go first and the collection is written after them as a
 * Parcelable. The Parcel constructor reads them back in the same order.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.threads.MessagesCollection;

import javax.annotation.concurrent.Immutable;

/**
 * Every field here and in BaseResult is final and set only in a constructor.
 */
@Immutable
public class FetchMoreMessagesResult extends BaseResult implements Parcelable {

	private final MessagesCollection messages;
	
	public FetchMoreMessagesResult(DataFreshnessResult result, MessagesCollection messages, long timestamp) {
		super(result, timestamp);
		this.messages = messages;
	}
	
	FetchMoreMessagesResult(Parcel parcel) {
		super(parcel);
		// Reads the collection with MessagesCollection's class loader, after super has consumed
		// the result and timestamp.
		this.messages = parcel.readParcelable(MessagesCollection.class.getClassLoader());
	}
	
	public MessagesCollection getMessages() {
		return messages;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(messages, flags);
	}	
	
	public static final Parcelable.Creator<FetchMoreMessagesResult> CREATOR = new Parcelable.Creator<FetchMoreMessagesResult>() {
		public FetchMoreMessagesResult createFromParcel(Parcel in) {
			return new FetchMoreMessagesResult(in);
		}

		public FetchMoreMessagesResult[] newArray(int size) {
			return new FetchMoreMessagesResult[size];
		}
	};
}
