/*
 * Immutable parcelable holding a thread id, a Mark, a boolean and a long timestamp, written and
 * read field for field in the same order. CREATOR sends unparceling through the package-private
 * Parcel constructor.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkThreadParams implements Parcelable {
    public static final Creator<MarkThreadParams> CREATOR = new MarkThreadParams$1();
    private final String threadId;
    private final MarkThreadParams$Mark mark;
    private final boolean flag;
    private final long timestamp;

    public MarkThreadParams(String threadId, MarkThreadParams$Mark mark, boolean flag, long timestamp) {
        this.threadId = threadId;
        this.mark = mark;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    MarkThreadParams(Parcel in) {
        this.threadId = in.readString();
        // The mark travels as its enum name, not its api name, so valueOf restores the same
        // constant.
        this.mark = MarkThreadParams$Mark.valueOf(in.readString());
        // The boolean is stored as an int, 1 or 0; any nonzero value reads as true.
        this.flag = in.readInt() != 0;
        this.timestamp = in.readLong();
    }

    public String getThreadId() {
        return this.threadId;
    }

    public MarkThreadParams$Mark getMark() {
        return this.mark;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.threadId);
        // writeToParcel calls name(), so mark must not be null when this object is parceled.
        dest.writeString(this.mark.name());
        dest.writeInt(this.flag ? 1 : 0);
        dest.writeLong(this.timestamp);
    }
}
