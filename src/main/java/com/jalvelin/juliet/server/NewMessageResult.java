/*
 * Result parcelable that extends BaseResult with a thread id, a Message and a MessagesCollection.
 * Freshness and synced time go to BaseResult's constructor. Writing and reading both start with
 * the BaseResult fields, then cover the three own fields in the same order.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;

public class NewMessageResult extends BaseResult implements Parcelable {
    public static final Creator<NewMessageResult> CREATOR = new NewMessageResult$1();
    private final String threadId;
    private final Message message;
    private final MessagesCollection messages;

    public NewMessageResult(DataFreshnessResult freshness, String threadId, Message msg, MessagesCollection messages, long syncedTimeMs) {
        super(freshness, syncedTimeMs);
        this.threadId = threadId;
        this.message = msg;
        this.messages = messages;
    }

    NewMessageResult(Parcel in) {
        // super(in) must run first and read exactly what BaseResult.writeToParcel wrote, or every
        // later read is misaligned.
        super(in);
        this.threadId = in.readString();
        // Each Parcelable is read with its own class's loader; a null written by writeParcelable
        // comes back as null.
        this.message = (Message)in.readParcelable(Message.class.getClassLoader());
        this.messages = (MessagesCollection)in.readParcelable(MessagesCollection.class.getClassLoader());
    }

    public String getThreadId() {
        return this.threadId;
    }

    public Message getMessage() {
        return this.message;
    }

    public MessagesCollection getMessages() {
        return this.messages;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // BaseResult's fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeString(this.threadId);
        out.writeParcelable(this.message, flags);
        out.writeParcelable(this.messages, flags);
    }
}
