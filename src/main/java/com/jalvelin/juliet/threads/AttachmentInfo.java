/*
 * An attachment record that is built only through AttachmentInfoBuilder and passed between
 * components as a Parcelable; its fields never change after construction.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * A file attached to a message on the server: its id there, a type code, MIME type, file name and
 * size in bytes.
 */
@Immutable
public class AttachmentInfo
  implements Parcelable
{
  /**
   * Android's unmarshalling entry point; it hands the parcel to the private constructor.
   */
  public static final Parcelable.Creator<AttachmentInfo> CREATOR = new Parcelable.Creator<AttachmentInfo>()
  {
    @Override
    public AttachmentInfo createFromParcel(Parcel parcel)
    {
      return new AttachmentInfo(parcel);
    }

    @Override
    public AttachmentInfo[] newArray(int size)
    {
      return new AttachmentInfo[size];
    }
  };
  private final String id;
  private final int type;
  private final String mimeType;
  private final String filename;
  /**
   * An int, so sizes above Integer.MAX_VALUE bytes cannot be held.
   */
  private final int fileSize;

  /**
   * Package-private, so values come only from AttachmentInfoBuilder.build(). Each value is copied,
   * which leaves the builder free to change.
   */
  AttachmentInfo(AttachmentInfoBuilder builder)
  {
    this.id = builder.getId();
    this.type = builder.getType();
    this.mimeType = builder.getMimeType();
    this.filename = builder.getFilename();
    this.fileSize = builder.getFileSize();
  }

  /**
   * Reads id, type, MIME type, file name and size, the exact order writeToParcel writes them; the
   * two must be kept in step.
   */
  private AttachmentInfo(Parcel parcel)
  {
    this.id = parcel.readString();
    this.type = parcel.readInt();
    this.mimeType = parcel.readString();
    this.filename = parcel.readString();
    this.fileSize = parcel.readInt();
  }

  public String getId()
  {
    return this.id;
  }

  public int getType()
  {
    return this.type;
  }

  public String getMimeType()
  {
    return this.mimeType;
  }

  public String getFilename()
  {
    return this.filename;
  }

  public int getFileSize()
  {
    return this.fileSize;
  }

  @Override
  public int describeContents()
  {
    // Zero, because nothing written holds file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    parcel.writeInt(this.type);
    parcel.writeString(this.mimeType);
    parcel.writeString(this.filename);
    parcel.writeInt(this.fileSize);
  }
}
