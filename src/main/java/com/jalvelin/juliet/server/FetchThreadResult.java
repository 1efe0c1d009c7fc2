/*
 * Holds the result of a single-thread fetch: BaseResult keeps the freshness result and request
 * time, and this class adds the thread summary, its messages, its participants and a user. It
 * travels between processes as a Parcelable. writeToParcel writes the BaseResult part first
 * through super and then the four fields, and the Parcel constructor reads them back in the same
 * order after super(in). EMPTY holds NO_DATA, all fields null and a request time of -1.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchThreadResult extends BaseResult implements Parcelable {
    private final ThreadSummary summary;
    private final MessagesCollection messages;
    private final ImmutableList<User> participants;
    private final User user;

    public static final FetchThreadResult EMPTY = new FetchThreadResult(DataFreshnessResult.NO_DATA, null, null, null, null, -1);

    public FetchThreadResult(DataFreshnessResult freshnessResult, ThreadSummary summary, MessagesCollection messages, ImmutableList<User> participants, User user, long requestTime) {
        super(freshnessResult, requestTime);
        this.summary = summary;
        this.messages = messages;
        this.participants = participants;
        this.user = user;
    }

    /**
     * Copies every field of o, including its request time, and replaces only the freshness result.
     */
    public FetchThreadResult(DataFreshnessResult freshnessResult, FetchThreadResult o) {
        this(freshnessResult, o.getSummary(), o.getMessages(), o.getParticipants(), o.getUser(), o.getTimestamp());
    }

    FetchThreadResult(Parcel in) {
        super(in);
        // Each nested Parcelable is read with its own class's loader so the concrete class can be
        // found when unparcelling.
        summary = in.readParcelable(ThreadSummary.class.getClassLoader());
        messages = in.readParcelable(MessagesCollection.class.getClassLoader());
        // Participants are written with writeList, so they come back as an ArrayList and are
        // copied into an ImmutableList. A null list stays null.
        final List<User> ps = in.readArrayList(User.class.getClassLoader());
        participants = ps == null ? null : ImmutableList.copyOf(ps);
        user = in.readParcelable(User.class.getClassLoader());
    }

    public ThreadSummary getSummary() {
        return summary;
    }

    public MessagesCollection getMessages() {
        return messages;
    }

    public ImmutableList<User> getParticipants() {
        return participants;
    }

    public User getUser() { return user; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(summary, flags);
        dest.writeParcelable(messages, flags);
        // writeList here pairs with readArrayList in the Parcel constructor, and changing one side
        // without the other breaks the layout of the parcel.
        dest.writeList(participants);
        dest.writeParcelable(user, flags);
    }

    public static final Parcelable.Creator<FetchThreadResult> CREATOR = new Parcelable.Creator<FetchThreadResult>()
    {
        @Override
        public FetchThreadResult createFromParcel(Parcel in) { return new FetchThreadResult(in); }
        @Override
        public FetchThreadResult[] newArray(int size) { return new FetchThreadResult[size]; }
    };

}
