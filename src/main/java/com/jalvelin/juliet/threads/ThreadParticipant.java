/*
 * Immutable record of one participant in a thread. It combines shared participant details with a
 * per-thread name, notification setting, timestamp and draft. It is built from a
 * ThreadParticipantBuilder or restored from a Parcel, and its identity getters read through to the
 * wrapped ParticipantInfo.
 */
package com.jalvelin.juliet.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.notify.NotificationSetting;

import javax.annotation.concurrent.Immutable;

@Immutable
public class ThreadParticipant
  implements Parcelable
{
  public static final Parcelable.Creator<ThreadParticipant> CREATOR = new Parcelable.Creator<ThreadParticipant>()
  {
    @Override
    public ThreadParticipant createFromParcel(Parcel parcel)
    {
      return new ThreadParticipant(parcel);
    }

    @Override
    public ThreadParticipant[] newArray(int size)
    {
      return new ThreadParticipant[size];
    }
  };
  private final String draft;
  private final String name;
  private final NotificationSetting notificationSetting;
  private final ParticipantInfo participantInfo;
  private final long timestamp;

  ThreadParticipant(ThreadParticipantBuilder builder)
  {
    this.participantInfo = builder.getParticipantInfo();
    this.name = builder.getName();
    this.notificationSetting = builder.getNotificationSetting();
    this.timestamp = builder.getTimestamp();
    this.draft = builder.getDraft();
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: info, name, notification setting,
   * timestamp, draft. Changing the order on one side without the other misaligns every later
   * field.
   */
  private ThreadParticipant(Parcel parcel)
  {
    this.participantInfo = ((ParticipantInfo)parcel.readParcelable(ParticipantInfo.class.getClassLoader()));
    this.name = parcel.readString();
    this.notificationSetting = ((NotificationSetting)parcel.readParcelable(NotificationSetting.class.getClassLoader()));
    this.timestamp = parcel.readLong();
    this.draft = parcel.readString();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public String getDraft()
  {
    return this.draft;
  }

  /**
   * Returns the info's display name, not the name field held here. This getter and the other
   * info-based getters dereference participantInfo, so they need it to be non-null.
   */
  public String getDisplayName()
  {
    return this.participantInfo.getDisplayName();
  }

  public NotificationSetting getNotificationSetting()
  {
    return this.notificationSetting;
  }

  public ParticipantInfo getParticipantInfo()
  {
    return this.participantInfo;
  }

  public boolean isMessengerUser()
  {
    return this.participantInfo.isMessengerUser();
  }

  public String getParticipantKey()
  {
    return this.participantInfo.getUserKey();
  }

  public String getParticipantId()
  {
    return this.participantInfo.getId();
  }

  public String getEmail()
  {
    return this.participantInfo.getEmail();
  }

  public String getName()
  {
    return this.name;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  /**
   * writeParcelable also records each nested object's class name, which the reading constructor
   * resolves through the class loaders it passes.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.participantInfo, flags);
    parcel.writeString(this.name);
    parcel.writeParcelable(this.notificationSetting, flags);
    parcel.writeLong(this.timestamp);
    parcel.writeString(this.draft);
  }
}
