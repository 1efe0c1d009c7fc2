/*
 * A message is made either by MessageBuilder.build() or by unparcelling, and none of its fields
 * change after that. The builder path checks the two ids and copies both lists into immutable
 * lists. The parcel path reads back what writeToParcel wrote, field for field, so those two
 * methods must change together. Nullable fields such as the sender, coordinates and media resource
 * come back as null after a parcel round trip.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.location.Coordinates;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

/**
 * One message of a thread. The source tells where it was written ("mobile", "chat", "web",
 * "email"). A message sent from this device is non-authoritative until the server's copy, found by
 * its offline threading id, replaces it; the media resource is the local file it carries until
 * then.
 */
@Immutable
public class Message
  implements Parcelable
{
  public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>()
  {
    @Override
    public Message createFromParcel(Parcel parcel)
    {
      return new Message(parcel);
    }

    @Override
    public Message[] newArray(int size)
    {
      return new Message[size];
    }
  };
  private final String id;
  private final String threadId;
  private final long timestampMs;
  private final ParticipantInfo senderInfo;
  private final String text;
  private final ImmutableList<AttachmentInfo> attachments;
  private final ImmutableList<Share> shares;
  private final Coordinates coordinates;
  private final String source;
  private final MediaResource mediaResource;
  /**
   * Zero unless the builder set it; it is carried as a long in both the parcel and the builder.
   */
  private final long offlineThreadingId;
  private final boolean nonAuthoritative;

  /**
   * Id and thread id are required; a null one throws NullPointerException.
   */
  Message(MessageBuilder builder)
  {
    this.id = Preconditions.checkNotNull(builder.getId(), "id must not be null");
    this.threadId = Preconditions.checkNotNull(builder.getThreadId(), "threadId must not be null");
    this.timestampMs = builder.getTimestampMs();
    this.senderInfo = builder.getSenderInfo();
    this.text = builder.getText();
    // Guava's copyOf throws NullPointerException for a null list or a null element, so
    // setAttachments(null) or setShares(null) makes build() fail.
    this.attachments = ImmutableList.copyOf(builder.getAttachments());
    this.shares = ImmutableList.copyOf(builder.getShares());
    this.coordinates = builder.getCoordinates();
    this.source = builder.getSource();
    this.mediaResource = builder.getMediaResource();
    this.offlineThreadingId = builder.getOfflineThreadingId();
    this.nonAuthoritative = builder.isNonAuthoritative();
  }

  /**
   * Reads in writeToParcel's order.
   */
  private Message(Parcel parcel)
  {
    this.id = parcel.readString();
    this.threadId = parcel.readString();
    this.timestampMs = parcel.readLong();
    // readParcelable returns null when writeToParcel wrote a null sender.
    this.senderInfo = (ParticipantInfo)parcel.readParcelable(ParticipantInfo.class.getClassLoader());
    this.text = parcel.readString();
    // createTypedArrayList rebuilds the list with AttachmentInfo's CREATOR. The empty list written
    // for a message without attachments reads back as empty.
    this.attachments = ImmutableList.copyOf(parcel.createTypedArrayList(AttachmentInfo.CREATOR));
    this.shares = ImmutableList.copyOf(parcel.createTypedArrayList(Share.CREATOR));
    this.coordinates = (Coordinates)parcel.readParcelable(Coordinates.class.getClassLoader());
    this.source = parcel.readString();
    this.mediaResource = (MediaResource)parcel.readParcelable(MediaResource.class.getClassLoader());
    this.offlineThreadingId = parcel.readLong();
    // Booleans travel as an int, 1 for true and 0 for false, and any non-zero value reads as true.
    this.nonAuthoritative = parcel.readInt() != 0;
  }

  /**
   * Returns a fresh builder on each call; both ids must be set on it before build().
   */
  public static MessageBuilder newBuilder()
  {
    return new MessageBuilder();
  }

  public String getId()
  {
    return this.id;
  }

  public String getThreadId()
  {
    return this.threadId;
  }

  public long getTimestampMs()
  {
    return this.timestampMs;
  }

  public ParticipantInfo getSenderInfo()
  {
    return this.senderInfo;
  }

  public String getText()
  {
    return this.text;
  }

  public ImmutableList<AttachmentInfo> getAttachments()
  {
    return this.attachments;
  }

  public ImmutableList<Share> getShares()
  {
    return this.shares;
  }

  public Coordinates getCoordinates()
  {
    return this.coordinates;
  }

  public String getSource()
  {
    return this.source;
  }

  public MediaResource getMediaResource()
  {
    return this.mediaResource;
  }

  public long getOfflineThreadingId()
  {
    return this.offlineThreadingId;
  }

  public boolean isNonAuthoritative()
  {
    return this.nonAuthoritative;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    parcel.writeString(this.threadId);
    parcel.writeLong(this.timestampMs);
    // The flags are passed on to nested Parcelables so they see the same write context.
    parcel.writeParcelable(this.senderInfo, flags);
    parcel.writeString(this.text);
    // writeTypedList writes each element with its own writeToParcel, which matches
    // createTypedArrayList in the parcel constructor.
    parcel.writeTypedList(this.attachments);
    parcel.writeTypedList(this.shares);
    parcel.writeParcelable(this.coordinates, flags);
    parcel.writeString(this.source);
    parcel.writeParcelable(this.mediaResource, flags);
    parcel.writeLong(this.offlineThreadingId);
    parcel.writeInt(this.nonAuthoritative ? 1 : 0);
  }
}
