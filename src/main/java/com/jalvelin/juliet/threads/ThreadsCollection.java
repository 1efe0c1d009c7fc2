package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

/**
 * Thread summaries of a folder, most recently active first. includesLastThread is true when the
 * list reaches the folder's oldest thread, so there are no more to fetch.
 */
@Immutable
public class ThreadsCollection
  implements Parcelable
{
  public static final Parcelable.Creator<ThreadsCollection> CREATOR = new Parcelable.Creator<ThreadsCollection>()
  {
    @Override
    public ThreadsCollection createFromParcel(Parcel parcel)
    {
      return new ThreadsCollection(parcel);
    }

    @Override
    public ThreadsCollection[] newArray(int size)
    {
      return new ThreadsCollection[size];
    }
  };
  private final ImmutableList<ThreadSummary> threads;
  private final boolean includesLastThread;

  public ThreadsCollection(ImmutableList<ThreadSummary> threads, boolean includesLastThread)
  {
    this.threads = threads;
    this.includesLastThread = includesLastThread;
  }

  private ThreadsCollection(Parcel parcel)
  {
    this.threads = ImmutableList.copyOf(parcel.createTypedArrayList(ThreadSummary.CREATOR));
    this.includesLastThread = parcel.readInt() != 0;
  }

  public ImmutableList<ThreadSummary> getThreads()
  {
    return this.threads;
  }

  public boolean includesLastThread()
  {
    return this.includesLastThread;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeTypedList(this.threads);
    parcel.writeInt(this.includesLastThread ? 1 : 0);
  }
}
