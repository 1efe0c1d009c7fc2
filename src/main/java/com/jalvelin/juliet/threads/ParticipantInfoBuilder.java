/*
 * Mutable holder for a participant's id, user key, display name and email. Each setter stores its
 * value and returns the same builder for chaining, and build() hands the builder itself to the
 * ParticipantInfo constructor.
 */
package com.jalvelin.juliet.threads;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class ParticipantInfoBuilder
{
  private String id;
  private String userKey;
  private String displayName;
  private String email;

  public String getId()
  {
    return this.id;
  }

  public ParticipantInfoBuilder setId(String id)
  {
    this.id = id;
    return this;
  }

  public String getUserKey()
  {
    return this.userKey;
  }

  /**
   * Only messenger users have a user key; leave it null for anyone else.
   */
  public ParticipantInfoBuilder setUserKey(String userKey)
  {
    this.userKey = userKey;
    return this;
  }

  public String getDisplayName()
  {
    return this.displayName;
  }

  public ParticipantInfoBuilder setDisplayName(String displayName)
  {
    this.displayName = displayName;
    return this;
  }

  public String getEmail()
  {
    return this.email;
  }

  public ParticipantInfoBuilder setEmail(String email)
  {
    this.email = email;
    return this;
  }

  /**
   * The builder itself is passed in, so the result reflects the field values at the moment of the
   * call; the builder can then be changed and built again.
   */
  public ParticipantInfo build()
  {
    return new ParticipantInfo(this);
  }
}
