/*
 * Result carrying one Message along with the freshness and timestamp from BaseResult. The parent's
 * fields are parceled first and the message after them, and the Parcel constructor reads them back
 * in that same order.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.threads.Message;

public class FetchMessageResult extends BaseResult implements Parcelable {

	private final Message message;
	
	public FetchMessageResult(DataFreshnessResult result, Message message, long timestamp) {
		super(result, timestamp);
		this.message = message;
	}
	
	FetchMessageResult(Parcel parcel) {
		super(parcel);
		// The Message class loader is passed in so the parcelled message can be instantiated when
		// it is read back.
		this.message = parcel.readParcelable(Message.class.getClassLoader());
	}
	
	public Message getMessage() {
		return message;
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Must stay after super.writeToParcel to match the read order in the Parcel constructor.
		out.writeParcelable(message, flags);
	}	
	
	public static final Parcelable.Creator<FetchMessageResult> CREATOR = new Parcelable.Creator<FetchMessageResult>() {
		public FetchMessageResult createFromParcel(Parcel in) {
			return new FetchMessageResult(in);
		}

		public FetchMessageResult[] newArray(int size) {
			return new FetchMessageResult[size];
		}
	};

}
