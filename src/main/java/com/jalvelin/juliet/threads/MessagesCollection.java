package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

/**
 * The messages of one thread that are at hand, newest first. includesFirstMessage is true when
 * the list reaches back to the thread's very first message, so there is nothing older to fetch.
 */
@Immutable
public class MessagesCollection
  implements Parcelable
{
  public static final Parcelable.Creator<MessagesCollection> CREATOR = new Parcelable.Creator<MessagesCollection>()
  {
    @Override
    public MessagesCollection createFromParcel(Parcel parcel)
    {
      return new MessagesCollection(parcel);
    }

    @Override
    public MessagesCollection[] newArray(int size)
    {
      return new MessagesCollection[size];
    }
  };
  private final String threadId;
  private final ImmutableList<Message> messages;
  private final boolean includesFirstMessage;

  public MessagesCollection(String threadId, ImmutableList<Message> messages, boolean includesFirstMessage)
  {
    this.threadId = threadId;
    this.messages = messages;
    this.includesFirstMessage = includesFirstMessage;
  }

  private MessagesCollection(Parcel parcel)
  {
    this.threadId = parcel.readString();
    this.messages = ImmutableList.copyOf(parcel.createTypedArrayList(Message.CREATOR));
    this.includesFirstMessage = parcel.readInt() != 0;
  }

  public String getThreadId()
  {
    return this.threadId;
  }

  public ImmutableList<Message> getMessages()
  {
    return this.messages;
  }

  public boolean includesFirstMessage()
  {
    return this.includesFirstMessage;
  }

  /**
   * Null when the collection is empty.
   */
  public Message getNewestMessage()
  {
    return this.messages.isEmpty() ? null : this.messages.get(0);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.threadId);
    parcel.writeTypedList(this.messages);
    parcel.writeInt(this.includesFirstMessage ? 1 : 0);
  }
}
