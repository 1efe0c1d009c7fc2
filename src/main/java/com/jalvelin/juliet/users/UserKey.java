package com.jalvelin.juliet.users;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.concurrent.Immutable;

/**
 * Identifies a user across sources: the user type plus the id within that type. Its string form
 * is "TYPE:id" (e.g. "FACEBOOK:1234"), the form stored in the "user_key" columns and read back by
 * fromString.
 */
@Immutable
public class UserKey {

  private final User.Type type;
  private final String id;

  public UserKey(User.Type type, String id) {
    this.type = Preconditions.checkNotNull(type);
    this.id = Preconditions.checkNotNull(id);
  }

  /**
   * Splits at the first ':', so ids may contain ':' themselves. A string with no ':' or an unknown
   * type throws IllegalArgumentException.
   */
  public static UserKey fromString(String value) {
    int colon = value.indexOf(':');
    Preconditions.checkArgument(colon > 0, "not a user key: %s", value);
    return new UserKey(User.Type.valueOf(value.substring(0, colon)), value.substring(colon + 1));
  }

  public User.Type getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof UserKey)) {
      return false;
    }
    UserKey other = (UserKey) o;
    return type == other.type && id.equals(other.id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(type, id);
  }

  @Override
  public String toString() {
    return type.name() + ":" + id;
  }
}
