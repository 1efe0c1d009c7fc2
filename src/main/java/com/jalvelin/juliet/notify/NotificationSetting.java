package com.jalvelin.juliet.notify;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * Whether new messages notify: enabled, disabled, or muted until a time (seconds since the
 * epoch). Stored in the prefs as the string of serialize(), which deserialize reads back.
 */
@Immutable
public class NotificationSetting implements Parcelable {

  public static final NotificationSetting ENABLED = new NotificationSetting(true, 0);

  public static final NotificationSetting DISABLED = new NotificationSetting(false, 0);

  private static final String ENABLED_STRING = "enabled";
  private static final String DISABLED_STRING = "disabled";
  private static final String MUTED_PREFIX = "muted_until:";

  private final boolean enabled;
  private final long mutedUntil;

  private NotificationSetting(boolean enabled, long mutedUntil) {
    this.enabled = enabled;
    this.mutedUntil = mutedUntil;
  }

  /**
   * Muted until the given time in seconds since the epoch; enabled again after it.
   */
  public static NotificationSetting mutedUntil(long secondsSinceEpoch) {
    return new NotificationSetting(true, secondsSinceEpoch);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Seconds since the epoch, 0 when never muted. */
  public long getMutedUntil() {
    return mutedUntil;
  }

  public String serialize() {
    if (!enabled) {
      return DISABLED_STRING;
    }
    return mutedUntil > 0 ? MUTED_PREFIX + mutedUntil : ENABLED_STRING;
  }

  /**
   * The setting of a serialize() string; null for null or a string that no setting writes.
   */
  public static NotificationSetting deserialize(String value) {
    if (ENABLED_STRING.equals(value)) {
      return ENABLED;
    } else if (DISABLED_STRING.equals(value)) {
      return DISABLED;
    } else if (value != null && value.startsWith(MUTED_PREFIX)) {
      try {
        return mutedUntil(Long.parseLong(value.substring(MUTED_PREFIX.length())));
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NotificationSetting)) {
      return false;
    }
    NotificationSetting other = (NotificationSetting) o;
    return enabled == other.enabled && mutedUntil == other.mutedUntil;
  }

  @Override
  public int hashCode() {
    return (enabled ? 31 : 0) + (int) (mutedUntil ^ (mutedUntil >>> 32));
  }

  @Override
  public String toString() {
    return serialize();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(enabled ? 1 : 0);
    dest.writeLong(mutedUntil);
  }

  public static final Parcelable.Creator<NotificationSetting> CREATOR =
      new Parcelable.Creator<NotificationSetting>() {
        @Override
        public NotificationSetting createFromParcel(Parcel in) {
          boolean enabled = in.readInt() != 0;
          long mutedUntil = in.readLong();
          if (mutedUntil > 0) {
            return mutedUntil(mutedUntil);
          }
          return enabled ? ENABLED : DISABLED;
        }

        @Override
        public NotificationSetting[] newArray(int size) {
          return new NotificationSetting[size];
        }
      };
}
