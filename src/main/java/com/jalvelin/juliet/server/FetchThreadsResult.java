/*
 * Holds the result of a thread-list fetch. On top of the BaseResult freshness and request time, it
 * carries the threads, the users, string labels and flags, folder counts, a notification setting,
 * a more-available flag and a sync time. It travels between processes as a Parcelable.
 * writeToParcel writes the super part first, then the fields in an order that differs from the
 * constructor's argument order, and the Parcel constructor mirrors that written order exactly. The
 * create factory fills labels and flags with empty lists and sets hasMore to false.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.threads.FolderCounts;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchThreadsResult extends BaseResult implements Parcelable {
    private final ThreadsCollection threads;
    private final ImmutableList<User> users;
    private final ImmutableList<String> labels;
    private final ImmutableList<String> flags;
    private final FolderCounts folderCounts;
    private final NotificationSetting notificationSetting;
    private final boolean hasMore;
    private final long syncTime;

    /**
     * Builds a result with no labels, no flags and hasMore false. requestTime goes to BaseResult
     * and syncTime is kept here.
     */
    public static FetchThreadsResult create(final DataFreshnessResult freshness, final ThreadsCollection threads, final ImmutableList<User> ps,
                                            final FolderCounts folderCounts, final NotificationSetting notificationSetting,
                                            final long requestTime, final long syncTime) {
        return new FetchThreadsResult(freshness, threads, ps, ImmutableList.of(), ImmutableList.of(), folderCounts, notificationSetting, false, requestTime, syncTime);
    }

    public FetchThreadsResult(DataFreshnessResult freshness, ThreadsCollection threads, ImmutableList<User> users,
                              ImmutableList<String> labels, ImmutableList<String> flags,
                              FolderCounts folderCounts, NotificationSetting notificationSetting,
                              boolean hasMore, long requestTime, long syncTime) {
        super(freshness, requestTime);
        this.threads = threads;
        this.users = users;
        this.labels = labels;
        this.flags = flags;
        this.folderCounts = folderCounts;
        this.notificationSetting = notificationSetting;
        this.hasMore = hasMore;
        this.syncTime = syncTime;
    }

    /**
     * In EMPTY both times are -1 and every object field is null, so code reading EMPTY's lists
     * must handle null.
     */
    public static FetchThreadsResult EMPTY = new FetchThreadsResult(DataFreshnessResult.NO_DATA, null,
            null, null, null, null, null, false, -1, -1);

    /**
     * Reads in this order: BaseResult, threads, users, folder counts, notification setting,
     * labels, flags, hasMore, syncTime. This is the order writeToParcel writes, not the order of
     * the main constructor's arguments.
     */
    FetchThreadsResult(Parcel in) {
        super(in);
        this.threads = in.readParcelable(ThreadsCollection.class.getClassLoader());

        // Users come from writeList, so they arrive as an ArrayList and, when present, are
        // copied into an ImmutableList.
        final List<User> us = in.readArrayList(User.class.getClassLoader());
        this.users = us == null ? null : ImmutableList.copyOf(us);

        this.folderCounts = in.readParcelable(FolderCounts.class.getClassLoader());
        this.notificationSetting = in.readParcelable(NotificationSetting.class.getClassLoader());

        // Labels and flags are written as string lists and read back with createStringArrayList.
        // Each non-null list is then copied into an ImmutableList.
        final List<String> ls = in.createStringArrayList();
        this.labels = ls == null ? null : ImmutableList.copyOf(ls);
        final List<String> fs = in.createStringArrayList();
        this.flags = fs == null ? null : ImmutableList.copyOf(fs);
        // hasMore is stored as an int, and any nonzero value reads back as true.
        this.hasMore = in.readInt() != 0;
        this.syncTime = in.readLong();
    }

    public ThreadsCollection getThreads() { return threads; }
    public ImmutableList<User> getUsers() {
        return users;
    }
    public ImmutableList<String> getLabels() {
        return labels;
    }
    public ImmutableList<String> getFlags() {
        return flags;
    }
    public FolderCounts getFolderCounts() {
        return folderCounts;
    }

    public NotificationSetting getNotificationSetting() { return notificationSetting; }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getSyncTime() { return syncTime; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.threads, flags);
        dest.writeList(this.users);
        dest.writeParcelable(this.folderCounts, flags);
        dest.writeParcelable(this.notificationSetting, flags);
        // Labels and flags are written after the two Parcelables even though they come before them
        // in the constructor. Moving these lines means moving the matching reads too.
        dest.writeStringList(this.labels);
        dest.writeStringList(this.flags);
        dest.writeInt(this.hasMore ? 1 : 0);
        dest.writeLong(this.syncTime);
    }

    public static final Parcelable.Creator<FetchThreadsResult> CREATOR = new Parcelable.Creator<FetchThreadsResult>()
    {
        @Override
        public FetchThreadsResult createFromParcel(Parcel in) { return new FetchThreadsResult(in); }
        @Override
        public FetchThreadsResult[] newArray(int size) { return new FetchThreadsResult[size]; }
    };
}
