/*
 * Three counters fixed at construction and passed between components as a Parcelable.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * Counts of a folder: threads with unread messages, threads not yet seen in the list, and when
 * the folder was last seen (ms).
 */
@Immutable
public class FolderCounts
  implements Parcelable
{
  public static final Parcelable.Creator<FolderCounts> CREATOR = new Parcelable.Creator<FolderCounts>()
  {
    @Override
    public FolderCounts createFromParcel(Parcel parcel)
    {
      // Java evaluates arguments left to right, so the two readInt calls and the readLong take
      // unread count, unseen count and last-seen time in the order writeToParcel writes them.
      // Reordering either side swaps the counts.
      return new FolderCounts(parcel.readInt(), parcel.readInt(), parcel.readLong());
    }

    @Override
    public FolderCounts[] newArray(int size)
    {
      return new FolderCounts[size];
    }
  };
  private final int unreadCount;
  private final int unseenCount;
  private final long lastSeenTime;

  public FolderCounts(int unreadCount, int unseenCount, long lastSeenTime)
  {
    this.unreadCount = unreadCount;
    this.unseenCount = unseenCount;
    this.lastSeenTime = lastSeenTime;
  }

  public int getUnreadCount()
  {
    return this.unreadCount;
  }

  public int getUnseenCount()
  {
    return this.unseenCount;
  }

  public long getLastSeenTime()
  {
    return this.lastSeenTime;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.unreadCount);
    parcel.writeInt(this.unseenCount);
    // Written as a long to match the readLong in CREATOR; any other width would misalign the read.
    parcel.writeLong(this.lastSeenTime);
  }
}
