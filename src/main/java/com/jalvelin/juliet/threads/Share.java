/*
 * Holds the five text parts of a shared link and carries them across a Parcel; each is stored as
 * given, with no checks.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * A link shared in a message: its title (name), caption, description, target URL (href) and the
 * URL of a preview image. Any part may be null.
 */
@Immutable
public class Share
  implements Parcelable
{
  public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>()
  {
    @Override
    public Share createFromParcel(Parcel parcel)
    {
      // Java evaluates the arguments left to right, so the five reads fill name, caption,
      // description, href and imageUrl in the order writeToParcel writes them; reordering either
      // side would swap fields.
      return new Share(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Share[] newArray(int size)
    {
      return new Share[size];
    }
  };
  private final String name;
  private final String caption;
  private final String description;
  private final String href;
  private final String imageUrl;

  public Share(String name, String caption, String description, String href, String imageUrl)
  {
    this.name = name;
    this.caption = caption;
    this.description = description;
    this.href = href;
    this.imageUrl = imageUrl;
  }

  public String getName()
  {
    return this.name;
  }

  public String getCaption()
  {
    return this.caption;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getHref()
  {
    return this.href;
  }

  public String getImageUrl()
  {
    return this.imageUrl;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The write order must match the read order in CREATOR; a null part is written as null and
    // reads back as null.
    parcel.writeString(this.name);
    parcel.writeString(this.caption);
    parcel.writeString(this.description);
    parcel.writeString(this.href);
    parcel.writeString(this.imageUrl);
  }
}
