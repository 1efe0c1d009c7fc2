/*
 * Describes one participant and carries it across a Parcel. newBuilder hands out a
 * ParticipantInfoBuilder, and the package-private constructor takes its values and insists on an
 * id. The four strings are written and read back in one fixed order: id, user key, display name,
 * email. equals and hashCode both use all four fields.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.concurrent.Immutable;

/**
 * Who takes part in a thread or sent a message. The id is always set (e.g. "fbid:1234" or an email
 * address); the user key (a UserKey string such as "FACEBOOK:1234") is set only for messenger
 * users, which is what isMessengerUser reports.
 */
@Immutable
public class ParticipantInfo
  implements Parcelable
{
  public static final Parcelable.Creator<ParticipantInfo> CREATOR = new Parcelable.Creator<ParticipantInfo>()
  {
    @Override
    public ParticipantInfo createFromParcel(Parcel parcel)
    {
      return new ParticipantInfo(parcel);
    }

    @Override
    public ParticipantInfo[] newArray(int size)
    {
      return new ParticipantInfo[size];
    }
  };
  private final String id;
  private final String userKey;
  private final String displayName;
  private final String email;

  /**
   * Throws NullPointerException when the builder has no id.
   */
  ParticipantInfo(ParticipantInfoBuilder builder)
  {
    this.id = Preconditions.checkNotNull(builder.getId(), "id must not be null");
    this.userKey = builder.getUserKey();
    this.displayName = builder.getDisplayName();
    this.email = builder.getEmail();
  }

  private ParticipantInfo(Parcel parcel)
  {
    // Reads in the order writeToParcel writes; the id check of the builder constructor is not
    // repeated here.
    this.id = parcel.readString();
    this.userKey = parcel.readString();
    this.displayName = parcel.readString();
    this.email = parcel.readString();
  }

  public static ParticipantInfoBuilder newBuilder()
  {
    return new ParticipantInfoBuilder();
  }

  public String getId()
  {
    return this.id;
  }

  public String getUserKey()
  {
    return this.userKey;
  }

  public String getDisplayName()
  {
    return this.displayName;
  }

  public String getEmail()
  {
    return this.email;
  }

  public boolean isMessengerUser()
  {
    // Only the user key decides this, so a participant with an id and an email but no user key
    // reports false.
    return this.userKey != null;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ParticipantInfo))
      return false;
    ParticipantInfo other = (ParticipantInfo)o;
    // All four fields take part: the id through equals, the other three through Objects.equal,
    // which treats two nulls as equal.
    return this.id.equals(other.id) && Objects.equal(this.userKey, other.userKey)
      && Objects.equal(this.displayName, other.displayName) && Objects.equal(this.email, other.email);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same four fields that equals compares, so equal participants hash alike.
    return Objects.hashCode(this.id, this.userKey, this.displayName, this.email);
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
    parcel.writeString(this.userKey);
    parcel.writeString(this.displayName);
    parcel.writeString(this.email);
  }
}
