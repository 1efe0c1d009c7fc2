/*
 * Parcelable request naming a thread and a set of message ids to delete. The ids are written as a
 * string list in the set's iteration order and read back into an ImmutableSet. The thread id goes
 * first, so both sides must keep that order.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableSet;

public class DeleteMessagesParams implements Parcelable {
    private final String threadId;
    private final ImmutableSet<String> messageIds;

    public DeleteMessagesParams(String threadId, ImmutableSet<String> messageIds) {
        this.threadId = threadId;
        this.messageIds = messageIds;
    }

    DeleteMessagesParams(Parcel parcel) {
        this.threadId = parcel.readString();
        // ImmutableSet.copyOf drops duplicates and throws on null elements, so a list with a null
        // id cannot be read back.
        this.messageIds = ImmutableSet.copyOf(parcel.createStringArrayList());
    }

	public String getThreadId() {
        return threadId;
    }

    public ImmutableSet<String> getMessageIds() {
        return messageIds;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(threadId);
        // asList keeps the set's iteration order, so a round trip gives back the same ids in the
        // same order.
        out.writeStringList(messageIds.asList());
    }

    public static final Parcelable.Creator<DeleteMessagesParams> CREATOR = new Creator<DeleteMessagesParams>() {
        @Override
        public DeleteMessagesParams createFromParcel(Parcel source) {
            return new DeleteMessagesParams(source);
        }

        @Override
        public DeleteMessagesParams[] newArray(int size) {
            return new DeleteMessagesParams[size];
        }
    };
}
