package com.jalvelin.juliet.users;

import android.content.res.Resources;
import android.os.Parcelable;

/**
 * One way to reach a user: a Facebook id, a phone number or an email address. Two identifiers
 * with the same identifier key reach the same person, which is what clustering and
 * UserCluster.getIdentifiers rely on.
 */
public abstract class UserIdentifier implements Parcelable {

  public enum IdentifierType {
    FBID,
    PHONE,
    EMAIL
  }

  public abstract IdentifierType getType();

  /**
   * Type-prefixed and normalized, e.g. "phone:+16505551234", so equal keys mean the same target.
   */
  public abstract String getIdentifierKey();

  /**
   * The form shown to people, e.g. "(650) 555-1234".
   */
  public abstract String getDisplayForm();

  /**
   * What a list row shows for this identifier. Subclasses add their kind, e.g. "Mobile".
   */
  public String getLabel(Resources resources) {
    return getDisplayForm();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return getIdentifierKey();
  }
}
