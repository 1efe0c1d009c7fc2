/*
 * Mutable builder for ThreadParticipant whose setters chain. build() passes the builder to the
 * package-private constructor, which reads the five fields through the getters. References left
 * unset stay null, and the timestamp defaults to 0.
 */
package com.jalvelin.juliet.threads;

import com.jalvelin.juliet.notify.NotificationSetting;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class ThreadParticipantBuilder
{
  private String draft;
  private String name;
  private NotificationSetting notificationSetting;
  private ParticipantInfo participantInfo;
  private long timestamp;

  /**
   * Loads every field from an existing participant so a modified copy can be built. Object fields
   * are shared by reference, not cloned. Unlike the setters, this method returns nothing, so it
   * cannot start a chain.
   */
  public void copyFrom(ThreadParticipant participant)
  {
    this.participantInfo = participant.getParticipantInfo();
    this.name = participant.getName();
    this.notificationSetting = participant.getNotificationSetting();
    this.timestamp = participant.getTimestamp();
    this.draft = participant.getDraft();
  }

  public String getDraft()
  {
    return this.draft;
  }

  public String getName()
  {
    return this.name;
  }

  public NotificationSetting getNotificationSetting()
  {
    return this.notificationSetting;
  }

  public ParticipantInfo getParticipantInfo()
  {
    return this.participantInfo;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  public ThreadParticipantBuilder setDraft(String draft)
  {
    this.draft = draft;
    return this;
  }

  public ThreadParticipantBuilder setName(String name)
  {
    this.name = name;
    return this;
  }

  public ThreadParticipantBuilder setNotificationSetting(NotificationSetting notificationSetting)
  {
    this.notificationSetting = notificationSetting;
    return this;
  }

  public ThreadParticipantBuilder setParticipantInfo(ParticipantInfo participantInfo)
  {
    this.participantInfo = participantInfo;
    return this;
  }

  public ThreadParticipantBuilder setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Each call creates a new participant from the current fields, so one builder can produce
   * several variants.
   */
  public ThreadParticipant build()
  {
    return new ThreadParticipant(this);
  }
}
